/*
 * Handles a run of one repeated delimiter character, with the same start and end character. It
 * decides how many characters an opener and closer pair consumes and wraps the nodes between them
 * in a new node.
 */
package unnamed;

public abstract class DelimiterRun implements SequenceHelper {
	public final char delimiterChar;
	
	@Override
	public int size() {
		return 1;
	}
	
	@Override
	public char getStartChar() {
		return delimiterChar;
	}
	
	@Override
	public char getEndChar() {
		return delimiterChar;
	}
	
	@Override
	public int compare(SequenceItem opener, SequenceItem closer) {
		// Returns 0 when either flag is set, closer.maxCount is not a multiple of 3 and the sum
		// is: opener 1 and closer 2 sum to 3, giving 0.
		if ((opener.repeatable || closer.optional) &&
				closer.maxCount % 3 != 0 &&
				(opener.maxCount + closer.maxCount) % 3 == 0) {
			return 0;
		} else if (opener.minCount >= 2 && closer.minCount >= 2) {
			return 2;
		} else {
			return 1;
		}
	}
	
	@Override
	public void insertAt(LiteralNode before, LiteralNode after, int difference) {
		Node container;
		String delimiter = String.valueOf(delimiterChar);
		if (difference == 1) {
			container = new TextNode(delimiter);
		} else {
			container = new VisitableNode(FragmentTagUtils.createTag(delimiter, delimiter));
		}
		// The next node is read before appendChild so the walk does not depend on links the move
		// may rewrite.
		for (Node node = before.next, next; node != null && node != after; node = next) {
			next = node.next;
			container.appendChild(node);
		}
		container.close();
		// The container is spliced in right after before, and becomes the parent's last child when
		// nothing follows it.
		Node first = before.next;
		container.next = first;
		if (first != null) {
			first.prev = container;
		}
		container.prev = before;
		before.next = container;
		Node parent = before.parent;
		container.parent = parent;
		if (container.next == null) {
			parent.lastChild = container;
		}
	}
	
	public DelimiterRun(char delimiterChar) {
		this.delimiterChar = delimiterChar;
	}
}
