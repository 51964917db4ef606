/*
 * Text span that sets fake bold on the paint for both measuring and drawing, so measured widths
 * match the drawn glyphs.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class BoldSpan extends MetricAffectingSpan {
    @Override
    public void updateMeasureState(TextPaint p) { p.setFakeBoldText(true); }

    @Override
    public void updateDrawState(TextPaint tp) { tp.setFakeBoldText(true); }
}
