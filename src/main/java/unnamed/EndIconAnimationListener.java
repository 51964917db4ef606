/*
 * Listens for an animator's end on behalf of its owner.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class EndIconAnimationListener extends AnimatorListenerAdapter {
  public final com.google.android.material.textfield.oOooou11aoOooou44eu11a owner;
  public EndIconAnimationListener(com.google.android.material.textfield.oOooou11aoOooou44eu11a owner) {
    this.owner = owner;
  }
  @Override
  public void onAnimationEnd(Animator animation) {
    owner.oOoOŞoOoO๓Ş.setChecked(owner.O0OooūO0Oooېū);
    owner.O0oo0ŴO0oo0ဉŴ.start();
  }
}
