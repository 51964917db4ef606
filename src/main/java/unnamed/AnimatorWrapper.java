/*
 * Abstract base over an Animator type that lets callers register an Animatable2Compat callback and
 * reset the animation.
 */
package unnamed;

import android.animation.Animator;

import androidx.annotation.NonNull;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

public abstract class AnimatorWrapper<T extends Animator> {
   public abstract void addCallback(@NonNull Animatable2Compat.AnimationCallback callback);

   public abstract void reset();
}
