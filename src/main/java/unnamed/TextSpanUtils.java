package unnamed;

import android.graphics.Canvas;
import android.text.Layout;
import android.text.Spanned;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

/**
 * {@link Spanned} 工具类
 */
public abstract class TextSpanUtils {

    /**
     * 返回文本可用的宽度：优先取 {@link LayoutRefSpan} 中 {@link Layout} 的宽度，
     * 其次取 {@link TextViewRefSpan} 中 {@link TextView} 去掉左右内边距后的宽度，
     * 都不存在时返回画布宽度
     *
     * @param canvas 画布
     * @param text   文本
     * @return 文字宽度
     */
    public static int getSpannedWidth(@NonNull Canvas canvas, @NonNull CharSequence text) {
        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;
            LayoutRefSpan[] alignSpans = spanned.getSpans(0, spanned.length(), LayoutRefSpan.class);
            // Only the first span of each type counts. A null reference falls through to the next
            // source.
            Layout layout = alignSpans != null && alignSpans.length > 0 ? alignSpans[0].layoutRef.get() : null;
            if (layout != null) {
                return layout.getWidth();
            }

            TextViewRefSpan[] widthSpans = spanned.getSpans(0, spanned.length(), TextViewRefSpan.class);
            TextView view = widthSpans != null && widthSpans.length > 0 ? widthSpans[0].textViewRef.get() : null;
            if (view != null) {
                // This can be negative, for example before layout when the width is still 0 but
                // padding is set.
                return view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
            }
        }

        return canvas.getWidth();
    }

    /**
     * 返回添加了透明度的颜色
     * <pre>
     *   withAlpha(0x00ffffff, 0x55) -&gt; 0x55ffffff
     * </pre>
     *
     * @param color 原始颜色，该颜色中将会替换为为新的透明度
     * @param alpha 透明度，范围 [0-255]
     */
    @ColorInt
    public static int withAlpha(@ColorInt int color, @IntRange(from = 0, to = 255) int alpha) {
        // Any existing alpha is replaced, so withAlpha(0x80123456, 0xff) gives 0xff123456. Bits of
        // alpha above the low 8 are shifted out.
        return (color & 0x00ffffff) | (alpha << 24);
    }
}
