/*
 * Binds a literal node by appending its text to the visitor's builder buffer. It then passes the
 * holder, the text and the text's start offset to every span callback registered on the plugin.
 */
package unnamed;

import androidx.annotation.NonNull;

public class TextAppendListener implements BaseViewHolder.Binder {
    public final TextViewPlugin listeners;

    public TextAppendListener(TextViewPlugin listeners) {
        this.listeners = listeners;
    }

    @Override
    public void bind(@NonNull BaseViewHolder holder, @NonNull MarkdownNode node) {

        // These casts assume the node is a LiteralNode and the holder is a MarkdownVisitor; any
        // other type throws ClassCastException.
        final String txt = ((LiteralNode)node).literal;
        final MarkdownVisitor visitor=(MarkdownVisitor)holder;
        visitor.builder.buffer.append(txt);


        // The empty check only skips the offset computation when no callback is registered.
        if (!listeners.listeners.isEmpty()) {
            // Taken after the append as visitor length minus text length. For example, a length of
            // 12 after appending "abc" gives 9.
            final int len = visitor.length() - txt.length();
            for (TextViewPlugin.SpanApplyCallback listener : this.listeners.listeners) {
                listener.apply(holder, txt, len);
            }
        }
    }

}
