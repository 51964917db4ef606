/*
 * Each intercept call creates a span chosen by the type fixed at construction: 0 gives a
 * ThemedSpan, 1 a SimpleSpan and 2 a LinkSpan, and any other value gives a LevelSpan of level 1.
 */
package unnamed;

import io.noties.markwon.core.CoreProps;
import io.noties.markwon.core.spans.LinkSpan;

public class SpanFactory implements RequestInterceptor {

    public final int type;

    public SpanFactory(int type) {
        this.type = type;
    }

    @Override
    public Object intercept(BindingTarget target, ValueStore props) {
        // 按类型创建对应的span
        return switch (type) {
            case 0 -> new ThemedSpan(target.theme);
            case 1 -> new SimpleSpan();
            case 2 -> new LinkSpan(target.theme, CoreProps.O000oŠO000o͗Š.get(props),
                    target.linkResolver);
            default -> new LevelSpan(target.theme, 1);
        };
    }
}
