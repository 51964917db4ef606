/*
 * Stores the given text-field layout and, in the animator's start callback, calls
 * setEndIconVisible(true) on a field of that layout. The other animator callbacks keep
 * AnimatorListenerAdapter's empty defaults.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Makes the end icon visible when the animation starts. */
public class EndIconAnimatorListener extends AnimatorListenerAdapter {
    public final com.google.android.material.textfield.oOooOu119oOooOu1051u119 textInputLayout;

    public EndIconAnimatorListener(com.google.android.material.textfield.oOooOu119oOooOu1051u119 textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    public void onAnimationStart(Animator animation) {
        // Acting on start rather than end keeps the icon visible for the whole animation.
        textInputLayout.oOooOęoOooOၑę.setEndIconVisible(true);
    }
}
