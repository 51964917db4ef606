/*
 * Draws a text label in a paragraph's leading margin, aligned against the margin's inner edge in
 * either text direction. The margin reported to layout is the style's margin, or the label's last
 * measured width when that was larger, so each draw sets the margin that later layouts use.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

import androidx.annotation.NonNull;

public class MarginLabelSpan implements LeadingMarginSpan
{

    public final ParagraphStyle style;

    public final String text;

    public MarginLabelSpan(@NonNull final ParagraphStyle style, @NonNull final String text) {
        this.style = style;
        this.text = text;
    }

    @Override
    public int getLeadingMargin(final boolean first) {
        return Math.max(this.lastTextWidth, this.style.margin);
    }

    public final Paint workPaint = DrawingScratch.tempPaint;

    public int lastTextWidth;

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        // Draws only on the first line, and only when SpanChecker.matches accepts this span at
        // start.
        if (!first || !SpanChecker.matches(start, text, this)) return;

        this.workPaint.set(p);
        this.workPaint.setColor(this.workPaint.getColor());
        final int strokeWidth = this.style.strokeWidth;
        if (strokeWidth != 0) {
            this.workPaint.setStrokeWidth(strokeWidth);
        }
        // Rounds to the nearest pixel, e.g. 37.6 becomes 38.
        final int textWidth = (int) (this.workPaint.measureText(this.text) + 0.5f);
        int xLoc = this.style.margin;
        if (textWidth > xLoc) {
            xLoc = textWidth;
            this.lastTextWidth = xLoc;
        } else {
            this.lastTextWidth = 0;
        }
        if (dir > 0) {
            // Left to right, with x 0, margin 40 and width 30, the label starts at 10 and ends at
            // the margin edge.
            xLoc = x + (dir * xLoc) - textWidth;
        } else {
            // Right to left this reduces to x minus the width, so the label ends at x.
            xLoc = x + (dir * xLoc) + (xLoc - textWidth);
        }
        c.drawText(this.text, xLoc, baseline, this.workPaint);
    }
}
