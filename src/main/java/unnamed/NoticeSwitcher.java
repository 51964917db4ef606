/*
 * Rotates text in a TextSwitcher, taking each new string from the provider, which must also be a
 * NoticeSource or the casts throw. The constructor shows a first notice, sizes slide-and-fade
 * animations from the switcher's height and registers a lifecycle observer; restart then drives
 * the periodic ticks through the shared handler.
 */
package unnamed;

import android.os.Handler;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;

import androidx.lifecycle.Lifecycle;

public class NoticeSwitcher {

    public interface Provider {
    }


    public boolean running = false;
    public AnimationSet inAnimation, outAnimation;
    public TextSwitcher switcher;
    public Provider provider;
    public Handler handler = new Handler();
    public Lifecycle lifecycle;

    public NoticeSwitcher(Lifecycle lifecycle, TextSwitcher switcher, Provider provider) {
        this.switcher = switcher;
        this.provider = provider;
        this.lifecycle = lifecycle;
        switcher.setText(((NoticeSource) provider).buildNotice());
        // Before layout the height is 0, so an unconstrained measure supplies a value; with a
        // height of 40 the new text slides from 40 up to 0 while the old text moves from 0 to -40.
        int switcherMeasuredHeight = this.switcher.getHeight();
        if (switcherMeasuredHeight <= 0) {
            this.switcher.measure(0, 0);
            switcherMeasuredHeight = this.switcher.getMeasuredHeight();
        }
        // Passing true makes the alpha and translate children share one interpolator; each set
        // runs for 1000 ms.
        inAnimation = new AnimationSet(true);
        outAnimation = new AnimationSet(true);
        AlphaAnimation alphaInAnimation = new AlphaAnimation(0.f, 1.f);
        TranslateAnimation translateInAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, switcherMeasuredHeight, Animation.ABSOLUTE, 0);
        inAnimation.addAnimation(alphaInAnimation);
        inAnimation.addAnimation(translateInAnimation);
        inAnimation.setDuration(1000);
        AlphaAnimation alphaOutAnimation = new AlphaAnimation(1.f, 0.f);
        TranslateAnimation translateOutAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, -switcherMeasuredHeight);
        outAnimation.addAnimation(alphaOutAnimation);
        outAnimation.addAnimation(translateOutAnimation);
        outAnimation.setDuration(1000);
        this.switcher.setInAnimation(inAnimation);
        this.switcher.setOutAnimation(outAnimation);
        lifecycle.addObserver(new NoticeSwitcherLifecycleObserver(this));
    }

    public Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            switcher.setText(((NoticeSource) provider).buildNotice());
            // Posting itself again keeps a new notice appearing every 8000 ms until the callback
            // is removed.
            handler.postDelayed(tickRunnable, 8000);
        }
    };

    public final void restart() {
        // Removing pending ticks first stops two chains from overlapping; the first tick then
        // fires 4000 ms later.
        handler.removeCallbacks(tickRunnable);
        inAnimation.cancel();
        outAnimation.cancel();
        handler.postDelayed(tickRunnable, 4000);
        inAnimation.start();
        outAnimation.start();
    }

}
