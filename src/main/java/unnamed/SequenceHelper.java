/*
 * Interface exposing start and end characters, a size, a comparison of two SequenceItems, and an
 * insert taking two LiteralNodes and an index.
 */
package unnamed;

public interface SequenceHelper {

    char getStartChar();

    int compare(SequenceItem prev, SequenceItem next);

    int size();

    void insertAt(LiteralNode literalText, LiteralNode inserted, int index);

    char getEndChar();
}
