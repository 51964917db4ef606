/*
 * Runnable for a ContentLoadingProgressBar whose action picks one of two steps of a delayed show:
 * action 0 schedules the show, and any other value performs it.
 */
package unnamed;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;

public final class ProgressBarRunnable implements Runnable {
    public final ContentLoadingProgressBar progressBar;
    public final int action;

    public ProgressBarRunnable(ContentLoadingProgressBar progressBar, int action) {
        this.action = action;
        this.progressBar = progressBar;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                // 取消隐藏，延迟显示
                progressBar.oOOOOǡoOOOOՔǡ = -1L;
                progressBar.oOOoǤoOOoʬǤ = false;
                progressBar.removeCallbacks(progressBar.oOo00ǦoOo00ႎǦ);
                progressBar.oOOOoǢoOOOoӿǢ = false;
                // Once this flag is set below, further calls return here, so repeated calls within
                // 500 ms post only one delayed show.
                if (progressBar.oOOo0ǣoOOo0̞ǣ) return;
                progressBar.postDelayed(progressBar.oOo0OǨoOo0OకǨ, 500L);
                progressBar.oOOo0ǣoOOo0̞ǣ = true;
                return;
            default:
                // 延迟时间到，未被取消则显示
                progressBar.oOOo0ǣoOOo0̞ǣ = false;
                if (progressBar.oOOoǤoOOoʬǤ) {
                    return;
                }
                // Records when the bar became visible.
                progressBar.oOOOOǡoOOOOՔǡ = System.currentTimeMillis();
                progressBar.setVisibility(View.VISIBLE);
        }
    }
}
