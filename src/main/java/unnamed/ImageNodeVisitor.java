/*
 * Renders an image node, always visiting its children. When an interceptor is registered for
 * ImageNode, the text the children produced is covered by the span that interceptor returns. That
 * span is built from the image destination and from whether the image sits inside a link.
 */
package unnamed;

import androidx.annotation.NonNull;

/**
 * 图片资源
 *
 */
public class ImageNodeVisitor implements BaseViewHolder.Binder {

    @Override
    public void visit(@NonNull BaseViewHolder context,
                             @NonNull Node node) {
        final ImageNode imageNode = ((ImageNode) node);
        MarkdownVisitor visitor = ((MarkdownVisitor) context);
        final RequestInterceptor imageRequestInterceptor = ((InterceptorRegistry) visitor.renderContext.registry).interceptors
                .get(ImageNode.class);
        // 渲染器没有注册到"图片节点"
        if (null == imageRequestInterceptor) {
            // render children
            visitor.visitChildren(imageNode);
        } else {
            // Start offset of the span. If length is 10 and the children append three characters,
            // the span covers offsets 10 to 13.
            final int length = visitor.length();
            // 渲染子节点
            visitor.visitChildren(imageNode);
            // 子节点没有输入,添加占位图片的文本(转义外字符)
            if (length == visitor.length()) {
                visitor.builder.text.append('\uFFFC');
            }
            final BindingTarget renderContext = visitor.renderContext;
            final boolean isInLink = imageNode.parent instanceof LinkNode;
            String destination = imageNode.destination;
            final ValueStore props = visitor.configuration;
            // The props store belongs to the visitor and is reused, so each image overwrites the
            // previous image's values, and IMAGE_SIZE is reset to null.
            ImageProps.DESTINATION.set(props, destination);
            ImageProps.REPLACEMENT_TEXT_IS_LINK.set(props, isInLink);
            ImageProps.IMAGE_SIZE.set(props, null);
            final Object span = imageRequestInterceptor.intercept(renderContext, props);
            // 内容当做替换文本,转义外字符被替换为span
            visitor.applySpan(length, span);
        }
    }
}
