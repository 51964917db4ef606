/*
 * Forwards the start and end of an animation to the owner given at construction, calling one owner
 * method on start and another on end. The Animator argument is not used.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class RevealAnimatorListener extends AnimatorListenerAdapter {

   public final com.google.android.material.circularreveal.oOooou11aoOooou44eu11a owner;

   public RevealAnimatorListener(final com.google.android.material.circularreveal.oOooou11aoOooou44eu11a circularRevealLayout) {
      owner = circularRevealLayout;
   }

   @Override
   public void onAnimationStart(final Animator animation) {
      owner.oOooOęoOooOၑę();
   }

   @Override
   public void onAnimationEnd(final Animator animation) {
      owner.oOoooĚoOoooюĚ();
   }
}
