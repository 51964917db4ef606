/*
 * Leading-margin span that draws a bullet on a paragraph's first line, sized from the
 * ParagraphStyle margin and the text line height. It copies the layout paint into a shared scratch
 * Paint and centres the bullet within the margin. The bullet is drawn as an oval or a square
 * according to shape.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import java.util.Objects;

public class CustomBulletSpan implements LeadingMarginSpan {
    /**
     * True only on API 24 and 25, where the bullet position uses an extra horizontal shift and is
     * normalised so that left does not exceed right.
     */
    public static final boolean legacyMarginWorkaround =
            Build.VERSION.SDK_INT == Build.VERSION_CODES.N ||
            Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1;

    public final int shape;
    /**
     * These fields take DrawingScratch's static objects, so every instance draws with the same
     * Paint and rectangles.
     */
    public final Paint paint = DrawingScratch.tempPaint;
    public final RectF ovalBounds = DrawingScratch.tempRectF;
    public final Rect rectBounds = DrawingScratch.tempRect;

    public ParagraphStyle spanState;

    public CustomBulletSpan(@NonNull ParagraphStyle style, @IntRange(from = 0) int shape) {
        this.spanState = style;
        this.shape = shape;
    }

    @Override
    public void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline,
                                  int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        // Later lines of a paragraph, and spans that SpanChecker rejects at start, draw nothing.
        if (!first || !SpanChecker.isValid(start, text, this)) return;
        this.paint.set(paint);
        Objects.requireNonNull(spanState);
        this.paint.setColor(this.paint.getColor());
        int strokeWidth = spanState.strokeWidth;
        if (strokeWidth != 0) {
            this.paint.setStrokeWidth(strokeWidth);
        }

        int restoreCount = canvas.save();
        try {
            int leading = spanState.margin;

            // With descent 5 and ascent -15 the line height is 20. With a margin of 40 the bullet
            // is then 10 wide and starts 15 into the margin.
            int lineHeight = (int) (this.paint.descent() - this.paint.ascent() + 0.5f);
            int bulletMaxWidth = Math.min(spanState.margin, lineHeight);
            int bulletSize = bulletMaxWidth / 2;

            int bulletMargin = (leading - bulletSize) / 2;

            int left;
            int right;
            if (legacyMarginWorkaround) {
                int lineHorizontalShift = dir < 0 ? x - (layout.getWidth() - leading * shape) : leading * shape - x;
                left = x + bulletMargin * dir;
                right = left + bulletSize * dir;
                int fromX = Math.min(left, right);
                right = Math.max(left, right);
                left = fromX + lineHorizontalShift * dir;
                right = right + lineHorizontalShift * dir;
            } else {
                // For right-to-left text x is the margin's right edge, so it is first moved to the
                // left edge. For example, x 400 and margin 40 give a bullet from 375 to 385.
                if (dir <= 0) x -= leading;
                left = x + bulletMargin;
                right = left + bulletSize;
            }

            int lineCenter = (int) ((this.paint.descent() + this.paint.ascent()) / 2.0f + 0.5f);

            // Centres the bullet on the text's midline, which lies above the baseline because
            // ascent is negative.
            int top2 = baseline + lineCenter - bulletSize / 2;
            int bottom2 = top2 + bulletSize;

            // Shape 0 is a filled oval, 1 a stroked oval, and any other value a filled square.
            if (shape == 0 || shape == 1) {
                ovalBounds.set(left, top2, right, bottom2);

                Paint.Style style = shape == 0 ? Paint.Style.FILL : Paint.Style.STROKE;
                this.paint.setStyle(style);
                canvas.drawOval(ovalBounds, this.paint);
            } else {
                rectBounds.set(left, top2, right, bottom2);

                this.paint.setStyle(Paint.Style.FILL);
                canvas.drawRect(rectBounds, this.paint);
            }
        } finally {
            canvas.restoreToCount(restoreCount);
        }
    }

    @Override
    public int getLeadingMargin(boolean first) { return spanState.margin; }
}
