package unnamed;

import android.view.Choreographer;

/**
 * Runs on the Choreographer thread and stands in for the delegate for one frame.
 */
public class FrameCallbackWrapper implements Choreographer.FrameCallback {

    public final Choreographer.FrameCallback delegate;

    public FrameCallbackWrapper(Choreographer.FrameCallback frameCallback) {
        this.delegate = frameCallback;
    }

    // Records the latest frame time and re-posts the wrapped callback for the next frame
    @Override
    public void doFrame(long frameTimeNanos) {
        synchronized (DateTimeUtils.lock) {
            DateTimeUtils.lastFrameTime = frameTimeNanos;
            // The delegate, not this wrapper, runs next frame, so lastFrameTime updates again only
            // if this wrapper is posted again.
            Choreographer.getInstance().postFrameCallback(delegate);
        }
    }
}
