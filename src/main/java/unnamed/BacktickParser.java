package unnamed;

import java.util.regex.Pattern;

public class BacktickParser extends InlineProcessor {

	public static final Pattern closingPattern = Pattern.compile("`+");
	/**
	 * The opening run must start at the current position, while the closing pattern has no anchor.
	 */
	public static final Pattern openingPattern = Pattern.compile("^`+");

	@Override
	public char currentChar() {
		return '`';
	}

	@Override
	public Node createToken() {
		String delim = matchPattern(openingPattern);
		if (delim == null) {
			return null;
		}
		int start = position;
		String matched;
		while ((matched = matchPattern(closingPattern)) != null) {
			// check number of closing backticks
			if (matched.equals(delim)) {
				TextElement text = new TextElement();
				String content = input.substring(start, position - delim.length()).replace('\n', ' ');
				// check for balanced space chars at start and end of content
				if (content.length() >= 3 &&
						content.charAt(0) == ' ' &&
						content.charAt(content.length() - 1) == ' ') {
					// if string consists only of space chars, don't strip them
					int size = content.length();
					boolean onlySpaceChars = CharCounter.count(' ', content, 0, size) == size;
					if (!onlySpaceChars) {
						content = StringUtil.trimEnds(content, 1, 1);
					}
				}
				text.text =(content);
				return text;
			}
		}
		// if we get here, we didn't find a matching closing backtick sequence.
		position = start;
		return new LiteralNode(delim);
	}
}
