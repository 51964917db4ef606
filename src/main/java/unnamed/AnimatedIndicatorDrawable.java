/*
 * An indicator drawable built on AnimatedVectorDelegate that holds an AnimatorDriver for
 * ObjectAnimators. draw only goes further when the drawable has non-empty bounds, is visible and
 * the canvas reports a non-empty clip, and then it saves the canvas state first.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.graphics.Canvas;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import java.util.Objects;

public final class AnimatedIndicatorDrawable<S> extends AnimatedVectorDelegate {
    /**
     * Must be assigned before setVisibleWithAnimation runs while no animation is running, since
     * that path calls reset on it.
     */
    public AnimatorDriver<ObjectAnimator> animatorDriver;

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect canvasClipBounds = new Rect();
        if (
                !this.getBounds().isEmpty()
                &&
                this.isVisible()
                &&
                canvas.getClipBounds(canvasClipBounds)
        ) {
            canvas.save();
            // Always throws a NullPointerException.
            Objects.requireNonNull(null);
            throw null;
        }
    }

    @Override
    public boolean setVisibleWithAnimation(boolean visible, boolean restart, boolean animate) {
        super.setVisibleWithAnimation(visible, restart, animate);
        // The driver is reset only when the superclass reports no running animation, so a running
        // one is left alone.
        if (!isRunning()) {
            animatorDriver.reset();
        }
        throw null;
    }

    @Override
    public int getIntrinsicHeight() {
        throw null;
    }

    @Override
    public int getIntrinsicWidth() {
        throw null;
    }
}
