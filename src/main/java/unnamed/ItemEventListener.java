/*
 * Handles a markdown node event by casting the holder to a visitor and making it ensure a newline.
 */
package unnamed;

import androidx.annotation.NonNull;

public class ItemEventListener implements BaseViewHolder.Binder {
    @Override
    public void onEvent(@NonNull BaseViewHolder parent, @NonNull MarkdownNode event) {
        Message3 message = (Message3) event;
        ((MarkdownVisitor) parent).ensureNewline();
    }
}
