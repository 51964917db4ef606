/*
 * Animator listener tied to one BottomAppBar. On each animation start it increments a counter
 * field on the bar; on each end it passes the bar to a static BottomAppBar method, then sets
 * another field to null.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomAppBarAnimationListener extends AnimatorListenerAdapter {
    public BottomAppBarAnimationListener(BottomAppBar bottomAppBar) {
        this.bottomAppBar = bottomAppBar;
    }

    public final BottomAppBar bottomAppBar;

    @Override
    public void onAnimationEnd(Animator animation) {
        BottomAppBar.OOo0ŻOOo0૭Ż(bottomAppBar);
        bottomAppBar.OO00OȰOO00OࢠȰ = null;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        bottomAppBar.OO0o0ȵOO0o0ڰȵ++;
    }
}
