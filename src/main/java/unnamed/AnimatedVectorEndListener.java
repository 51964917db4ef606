/*
 * Animator listener that resets the delegate's animation state when an animation ends. It then
 * notifies each registered Animatable2Compat callback unless the delegate suppresses callbacks.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import java.util.List;

public class AnimatedVectorEndListener extends AnimatorListenerAdapter {
  public final AnimatedVectorDelegate delegate;

  public AnimatedVectorEndListener(AnimatedVectorDelegate delegate) {
    this.delegate = delegate;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
    // The state is updated before any callback runs, so callbacks see the new state.
    AnimatedVectorDelegate.setAnimationState(delegate, false, false);
    List<Animatable2Compat.AnimationCallback> callbacks = delegate.animationCallbacks;
    // A null list means no callbacks are registered, so nothing is notified.
    if (callbacks != null && !delegate.suppressCallbacks) {
      for (Animatable2Compat.AnimationCallback callback : callbacks) {
        callback.onAnimationEnd(delegate);
      }
    }
  }
}
