/*
 * Recycles resources either immediately or later through a handler on the main looper. A call made
 * while a recycle is already running, or for a resource loaded from an alternate cache key, is
 * posted instead, and RecycleCallback recycles it when the message is handled.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class Recycler {
  public final Handler handler = new Handler(Looper.getMainLooper(), new RecycleCallback());

  public boolean recycling;

  public synchronized void recycle2(Resource<?> resource, boolean isLoadedFromAlternateCacheKey) {
    if (recycling || isLoadedFromAlternateCacheKey) {
      handler.obtainMessage(1, resource).sendToTarget();
    } else {
      // The flag catches reentry: if resource.recycle() calls back into recycle2 on the same
      // thread, the inner resource is queued rather than recycled mid-recycle.
      recycling = true;
      resource.recycle();
      recycling = false;
    }
  }

  public static final class RecycleCallback implements Handler.Callback {
    @Override
    public boolean handleMessage(Message message) {
      if (message.what == 1) {
        Resource<?> resource = (Resource<?>) (message.obj);
        resource.recycle();
        return true;
      }
      // Returning false leaves messages other than code 1 to the handler's default handling.
      return false;
    }
  }
}
