/*
 * Renders a parsed LatexBlock node into the markdown output. It writes the formula text as a
 * single line and covers it with a LatexBlockSpan that carries a render request.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Objects;

public class LatexBlockBinder implements MarkdownVisitor.Binder {

    public final Renderer renderer;

    public LatexBlockBinder(Renderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void onRender(@NonNull MarkdownVisitor ted, @NonNull Node node) {
        final LatexBlock ltxBlock = (LatexBlock) node;
        final MarkdownVisitorImpl visitor = (MarkdownVisitorImpl) ted;
        Objects.requireNonNull(visitor.container);
        visitor.ensureNewline();
        final String content = ltxBlock.content;

        // The length is taken before appending, so the span applied below starts at the formula.
        // Newlines become spaces, so "a\nb\n" is written as "a b".
        final int length = visitor.length();
        visitor.builder.builder.append(content.replace('\n', ' ').trim());

        final ParagraphStyle paragraphStyle = visitor.renderContext.paragraphStyle;

        final FlaggedRequest request = new FlaggedRequest(
                content,
                renderer.options,
                renderer.theme,
                true
        );
        Objects.requireNonNull(renderer.context.target);
        visitor.applySpan(length, new LatexBlockSpan(paragraphStyle, request, 0));

        visitor.visitBlockSeparator(ltxBlock);
    }
}
