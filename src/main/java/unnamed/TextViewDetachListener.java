/*
 * Once its TextView leaves the window, cleans it with ViewCleaner, unregisters this listener and
 * clears the view's tag_cleaner_detach_listener tag, so it acts only once.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public class TextViewDetachListener implements View.OnAttachStateChangeListener {

    public final TextView view;

    public TextViewDetachListener(TextView view) {
        this.view = view;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // Acts on the stored view, not on the v argument.
        ViewCleaner.clean(view);
        view.removeOnAttachStateChangeListener(this);
        view.setTag(R.id.tag_cleaner_detach_listener, null);
    }

}
