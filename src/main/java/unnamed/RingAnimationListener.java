/*
 * Advances a progress ring at each repeat of its animation: the current trim and rotation become
 * the next cycle's starting values, the ring moves to the next color, and the start trim jumps to
 * the end trim. A pending finish is cleared, the duration reset and the arrow hidden; otherwise
 * rotationCount steps through 0 to 4.
 */
package unnamed;

import android.view.animation.Animation;

public class RingAnimationListener implements Animation.AnimationListener {
   public final ProgressDrawable owner;

   public final ProgressDrawable.Ring state;

   public RingAnimationListener(ProgressDrawable owner, ProgressDrawable.Ring ring) {
      this.owner = owner;
      this.state = ring;
   }

   @Override
   public void onAnimationEnd(Animation animation) {
   }

   @Override
   public void onAnimationRepeat(Animation animation) {
      ProgressDrawable.Ring ring = this.state;
      ring.startingStartTrim = ring.startTrim;
      ring.startingEndTrim = ring.endTrim;
      ring.startingRotation = ring.rotation;
      // The index wraps, e.g. with 4 colors index 3 becomes 0.
      ring.setColorIndex((ring.colorIndex + 1) % ring.colors.length);
      ring = this.state;
      ring.startTrim = ring.endTrim;

      ProgressDrawable owner = this.owner;
      if (owner.finishing) {
         owner.finishing = false;
         animation.setDuration(1332L);
         this.owner.showArrow(false);
      } else {
         // Counts modulo 5, e.g. 4.0 becomes (4.0 + 1.0) % 5.0 = 0.0.
         owner.rotationCount = (owner.rotationCount + 1.0F) % 5.0F;
      }

   }

   @Override
   public void onAnimationStart(Animation animation) {
      // Each start resets the count so the cycle begins at zero.
      owner.rotationCount = 0.0F;
   }
}
