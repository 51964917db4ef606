/*
 * Updates FpsMonitor's shared last frame time and frame rate on each Choreographer frame, holding
 * FpsMonitor.lock, from the gap since previousFrameTime. This callback never writes
 * previousFrameTime.
 */
package unnamed;

import android.view.Choreographer;

public class FpsFrameCallback implements Choreographer.FrameCallback {
    @Override
    public void doFrame(long frameTimeNanos) {
        synchronized(FpsMonitor.lock) {
            FpsMonitor.lastFrameTime = frameTimeNanos;
            if(frameTimeNanos > FpsMonitor.previousFrameTime){
                try {
                    long deltaNanoToCalculateFPS = FpsMonitor.lastFrameTime - FpsMonitor.previousFrameTime;
                    // A 16,666,666 ns gap gives 60. Gaps of 14,084,507 ns or less give 71 or more,
                    // which is reported as 60.
                    long preFps = 1000000000L / deltaNanoToCalculateFPS;
                    if(preFps > 70L){
                        FpsMonitor.fps = 60;
                    }else {
                        FpsMonitor.fps = (int) preFps;
                    }
                } catch (Exception e){
                    FpsMonitor.fps = 60;
                }
            }else {
                // A frame time at or before previousFrameTime falls back to 60.
                FpsMonitor.fps = 60;
            }
        }
    }
}
