package unnamed;

import android.view.ViewTreeObserver;

import com.google.android.material.timepicker.ClockFaceView;
import com.google.android.material.timepicker.ClockHandView;

/**
 * A ViewTreeObserver listener which, once the clock face is shown, recomputes its inner size from
 * its height and passes it on to the clock hand.
 */
public class ClockFaceLayoutListener implements ViewTreeObserver.OnPreDrawListener {

    public final ClockFaceView clockFace;

    public ClockFaceLayoutListener(ClockFaceView view) {
        this.clockFace = view;
    }

    @Override
    public boolean onPreDraw() {
        // Returning true lets drawing go on. While the face is hidden, the listener stays
        // registered and retries on the next pass.
        if (!clockFace.isShown()) {
            return true;
        }
        // Removed before doing the work, so the recompute runs once per registration.
        clockFace.getViewTreeObserver().removeOnPreDrawListener(this);
        int newVerticalPadding = (clockFace.getHeight() / 2) -
                               clockFace.ooOOOȁooOOOԚȁ.oOo0OǨoOo0OకǨ -
                               clockFace.oooOOȌoooOOšȌ;
        // Only a changed value updates the face and redraws the hand.
        if (newVerticalPadding != clockFace.ooOo0ǾooOo0পǾ) {
            clockFace.ooOo0ǾooOo0পǾ = newVerticalPadding;
            clockFace.O0OooūO0Oooېū();
            ClockHandView clockHand = clockFace.ooOOOȁooOOOԚȁ;
            clockHand.oo0Oǳoo0Oಪǳ = clockFace.ooOo0ǾooOo0পǾ;
            clockHand.invalidate();
        }
        return true;
    }
}
