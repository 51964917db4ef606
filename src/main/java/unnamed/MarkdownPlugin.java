/*
 * Declares the hooks a markdown plugin implements, each receiving a non-null object at one stage:
 * text view setup, the render builder, node styling, block content, list markers, code blocks,
 * spanned text, node visits and images.
 */
package unnamed;

import android.text.Spanned;
import android.widget.TextView;

import androidx.annotation.NonNull;

public interface MarkdownPlugin {
    void onTextView(@NonNull TextView textView);
    
    void onBlock(@NonNull RenderEngine.Builder builder);
    
    void onNodeStyle(@NonNull Node node, @NonNull BaseViewHolder holder);
    
    void onBlockContent(@NonNull BaseViewHolder.Block block);
    
    void onListItem(@NonNull ParagraphStyle.Marker marker);
    
    void onCodeBlock(@NonNull BindingTarget.Block block);
    
    void onTextSpanned(@NonNull TextView textView, @NonNull Spanned spanned);
    
    void visitNode(@NonNull Node node);
    
    void onVisit(@NonNull Marker marker);
    
    void onImage(@NonNull ImageNode.Marker marker);
    
    /**
     * The only hook with a result; it must return a non-null string.
     */
    @NonNull
    String transformText(@NonNull String text);
    
    /**
     * An empty type, used only as the argument of onVisit.
     */
    interface Marker {}
}
