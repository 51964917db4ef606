package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * The TextViewDetachListener2 class implements OnAttachStateChangeListener,
 * which is used to detect when a view is detached from a window.
 * In this specific case,
 * it is used to detect when a TextView is detached and then clear its spans.
 */
public class TextViewDetachListener2 implements View.OnAttachStateChangeListener {
    public final TextView textView;

    public TextViewDetachListener2(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onViewAttachedToWindow(View v) {

    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // Clears the spans of the stored TextView, which may differ from the detached view v.
        SpanUtils.clearSpans(this.textView);
        // The listener unregisters itself, so the spans are cleared only once for each
        // registration.
        v.removeOnAttachStateChangeListener(this);
        v.setTag(R.id.coil_span_rep_tag_key,null);
    }
}
