/*
 * Finishes a bottom app bar animation: when the animation ends without having been cancelled, it
 * applies any pending menu resource to the bar and then translates the action menu view for the
 * stored alignment mode. A cancel only sets a flag, which the end callback checks before doing any
 * of this.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomBarAnimatorListener
        extends AnimatorListenerAdapter {
    public final BottomAppBar bottomAppBar;
    public final ActionMenuView menuView;
    public final int alignmentMode;
    public final boolean animate;
    /**
     * Set by onAnimationCancel; Animator still calls onAnimationEnd after a cancel, so this flag
     * is what stops the menu swap and the translation in that case.
     */
    public boolean cancelled;

    public BottomBarAnimatorListener(BottomAppBar bottomAppBar, ActionMenuView menuView, int alignmentMode, boolean animate) {
        this.bottomAppBar = bottomAppBar;
        this.menuView = menuView;
        this.alignmentMode = alignmentMode;
        this.animate = animate;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        this.cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (!this.cancelled) {
            BottomAppBar bottomAppBar = this.bottomAppBar;
            int menuResId = bottomAppBar.pendingMenuResId;
            boolean menuReplaced = menuResId != 0;
            if (menuResId != 0) {
                // Zero means no menu is pending, so resetting it before inflating makes the
                // pending menu apply only once, even if another animation ends later.
                bottomAppBar.pendingMenuResId = 0;
                bottomAppBar.getMenu().clear();
                bottomAppBar.inflateMenu(menuResId);
            }
            TranslateActionMenuRunnable runnable = new TranslateActionMenuRunnable(this.bottomAppBar, this.menuView,
                    this.alignmentMode, this.animate);
            // Post when the menu was replaced, otherwise translate right away
            if (menuReplaced) {
                this.menuView.post(runnable);
            } else {
                runnable.run();
            }
        }
    }
}
