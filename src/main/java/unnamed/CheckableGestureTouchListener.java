/*
 * Touch listener that passes events to a gesture detector only while the touched view is checked;
 * the time picker argument is not kept.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;

import com.google.android.material.timepicker.TimePickerView;

public class CheckableGestureTouchListener implements View.OnTouchListener {
    public final GestureDetector gestureDetector;

    public CheckableGestureTouchListener(TimePickerView timePickerView,
                                         GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Checkable checkableView = (Checkable) v;
        // Short-circuiting means an unchecked view never feeds the detector and the event is
        // reported unhandled; the view must implement Checkable or the cast throws.
        return checkableView.isChecked() && gestureDetector.onTouchEvent(event);
    }
}
