/*
 * Runnable that, depending on its constructor, either finishes an Activity or clears a
 * DismissHolder's held object. mode is 1 for an Activity and 0 for a holder, and run() casts
 * target back to the matching type.
 */
package unnamed;

import android.app.Activity;

import com.alipay.sdk.widget.a;

// 关闭
public final class ActivityFinishRunnable implements Runnable {
  
  public final Object target;
  public final int mode;

  @Override
  public final void run()
  {
    switch (this.mode)
    {
    default:
      //关闭 Activity
      Activity activity = (Activity) this.target;
      activity.finish();
      return;

    case 0:
      // 关闭
      DismissHolder holder = (DismissHolder) this.target;
      a loading;
      if ((loading = holder.功能) != null) {
        loading.oOoooĚoOoooюĚ();
      }
      // The field is cleared even when it was already null, so running again does nothing further.
      holder.功能 = null;
      return;
    }

  }
  
  public ActivityFinishRunnable(Activity paramActivity)
  {
    target = paramActivity;
    mode = 1;
  }
  
  public ActivityFinishRunnable(DismissHolder paramHolder) {

    target = paramHolder;
    mode = 0;
  }
}
