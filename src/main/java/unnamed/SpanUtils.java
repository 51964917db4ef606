/*
 * Keeps drawables inside TextView text in step with the view. The callback attached to a drawable
 * turns its invalidations into a redraw, or into a full re-set of the text when its bounds
 * changed, and runs its scheduled frames on the view's queue. clearSpans uses getSpans to find the
 * LinkReplacementSpans and detaches those callbacks, but only while the view's image tag is set.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SpanUtils
{

    public static class TextRefresher implements TextDrawableCallback.Refresher, Runnable {

        public final TextView textView;

        public TextRefresher(@NonNull final TextView textView) {
            this.textView = textView;
        }

        @Override
        public void run() {
            // Setting the same text again makes the view lay out its spans anew with the
            // drawables' new sizes.
            this.textView.setText(this.textView.getText());
        }
    }

    public static class TextDrawableCallback implements Drawable.Callback {

        public final TextView textView;

        public final Refresher refresher;

        public Rect lastBounds;

        public interface Refresher {
        }

        public TextDrawableCallback(@NonNull final TextView textView, @NonNull final Refresher refresher,
                final Rect lastBounds) {
            this.textView = textView;
            this.refresher = refresher;
            this.lastBounds = new Rect(lastBounds);
        }

        @Override
        public void invalidateDrawable(@NonNull final Drawable who) {
            // Calls from other threads, including threads with no Looper, are posted again to run
            // on the main thread.
            Looper current = Looper.myLooper();
            if (current != Looper.getMainLooper()) {
                this.textView.post(new Runnable() {
                    @Override
                    public void run() {
                        invalidateDrawable(who);
                    }
                });
                return;
            }
            final Rect bounds = who.getBounds();
            // A size change needs a new layout. Removing before posting merges several changes
            // into one refresh. The refresher must be a TextRefresher, because it is cast here.
            if (!this.lastBounds.equals(bounds)) {
                final TextRefresher r = (TextRefresher) this.refresher;
                r.textView.removeCallbacks(r);
                r.textView.post(r);
                // Copied, since the drawable may go on changing the Rect that getBounds returns.
                this.lastBounds = new Rect(bounds);
            } else {
                // With unchanged bounds, a redraw is enough.
                this.textView.postInvalidate();
            }
        }

        @Override
        public void scheduleDrawable(@NonNull final Drawable who, @NonNull final Runnable what, final long when) {
            // when is on the uptime clock, so a past time gives a negative delay, which runs as
            // soon as possible.
            final long delay = when - SystemClock.uptimeMillis();
            this.textView.postDelayed(what, delay);
        }

        @Override
        public void unscheduleDrawable(@NonNull final Drawable who, @NonNull final Runnable what) {
            this.textView.removeCallbacks(what);
        }
    }

    public static void clearSpans(@NonNull final TextView view) {
        final Object tag = view.getTag(R.id.imageTagId);
        // Without the image tag there is nothing to detach.
        if (tag == null) return;

        view.setTag(R.id.imageTagId, null);

        final LinkReplacementSpan[] spans = getSpans(view);
        if (spans != null && spans.length > 0) {
            for (LinkReplacementSpan span : spans)
            {
                // Stops this drawable's invalidations and scheduled frames from reaching the view.
                span.drawable.setCallback(null);
            }
        }
    }

    @Nullable
    public static LinkReplacementSpan[] getSpans(@NonNull final TextView textView) {

        final CharSequence text = textView.getText();
        final int len = text == null ? 0 : text.length();
        // Returns null for empty or unspanned text; otherwise the array may be empty.
        if (len == 0) return null;
        if (text == null || !(text instanceof Spanned)) return null;

        final LinkReplacementSpan[] spans = ((Spanned) text).getSpans(0, len, LinkReplacementSpan.class);

        return spans;
    }
}
