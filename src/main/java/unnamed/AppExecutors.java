package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class AppExecutors {

    /**
     * An {@link Executor} that runs all tasks directly in the calling thread.
     */
    public static final Executor directExecutor = new Executor() {
        @Override
        public void execute(@NonNull Runnable command) {
            // Runs synchronously on the caller, so exceptions reach the caller directly.
            command.run();
        }
    };

    /**
     * An {@link Executor} that queues tasks on the {@linkplain Looper#getMainLooper() main thread}.
     */
    public static final Executor mainThreadExecutor =
            new Executor() {

                public final Handler mainHandler = new Handler(Looper.getMainLooper());

                @Override
                public void execute(@NonNull Runnable command) {
                    // Always posts, even from the main thread, so the task never runs inline. The
                    // result of post is ignored, so a task the looper refuses is silently dropped.
                    mainHandler.post(command);
                }
            };

}
