/*
 * Decodes animation frames one at a time through Glide bitmap requests and shows each to the
 * callbacks when the frame reader's delay says it is due. loadNextFrame advances the FrameReader
 * and requests its current frame into a DelayTarget. When the bitmap arrives, the target posts a
 * timed message to a main-looper handler, which calls onFrameLoaded. That method makes the frame
 * current, notifies callbacks, releases the previous frame and starts the next load, so each frame
 * triggers the next. The started, loadPending and isCleared flags gate this chain, and
 * pendingTarget keeps a frame that arrived while stopped.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FrameLoader {
    public final RequestManager requestManager;
    public final Handler handler;
    public final List<FrameCallback> callbacks;
    public final BitmapPool bitmapPool;

    public RequestBuilder<Bitmap> requestBuilder;

    public boolean isCleared;
    public boolean started;
    /**
     * Set from request start until onFrameLoaded, so loadNextFrame never starts a second request
     * while one is outstanding.
     */
    public boolean loadPending;
    public int width;
    public int height;

    @Nullable public DelayTarget nextFrameTarget;
    /**
     * The frame callbacks now display; it is released through a clear message once a newer frame
     * replaces it.
     */
    @Nullable public DelayTarget currentFrame;
    /**
     * A loaded frame held back while not started; the next loadNextFrame delivers it instead of
     * decoding.
     */
    @Nullable public DelayTarget pendingTarget;
    @Nullable public Bitmap firstFrame;
    @Nullable public Transformation<Bitmap> transformation;

    public final FrameReader frameReader;

    public int byteSize;

    /**
     * A callback for when a frame load completes and a new Bitmap is ready to display.
     */
    public interface FrameCallback {
        void onFrameReady();
    }

    public FrameLoader(
            Glide glide,
            FrameReader frameReader,
            int width,
            int height,
            Transformation<Bitmap> transformation,
            Bitmap firstFrame) {
        Context context = glide.getContext();
        Objects.requireNonNull(context,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        RequestManager requestManager = Glide.get(context).requestManagerRetriever.get(context);
        Context builderContext = glide.getContext();
        Objects.requireNonNull(builderContext,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        RequestManager builderManager = Glide.get(builderContext).requestManagerRetriever.get(builderContext);
        // Each frame is decoded fresh: disk and memory caching are off, bitmaps come from the
        // animation pool, and the output is sized to width by height.
        RequestBuilder<Bitmap> requestBuilder =
                new RequestBuilder<>(builderManager.glide, builderManager, Bitmap.class, builderManager.context)
                        .apply(RequestManager.DECODE_TYPE_BITMAP)
                        .apply(
                                RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)
                                        .useAnimationPool(true)
                                        .skipMemoryCache(true)
                                        .override(width, height));
        this.bitmapPool = glide.bitmapPool;
        this.handler = new Handler(Looper.getMainLooper(), new FrameLoaderCallback());
        this.requestManager = requestManager;
        this.requestBuilder = requestBuilder;
        this.callbacks = new ArrayList<>();

        this.frameReader = frameReader;

        setFrameTransformation(transformation, firstFrame);
    }

    public void setFrameTransformation(
            Transformation<Bitmap> transformation, Bitmap firstFrame) {
        this.transformation =
                Objects.requireNonNull(transformation, "Argument must not be null");
        this.firstFrame = Objects.requireNonNull(firstFrame, "Argument must not be null");
        requestBuilder = requestBuilder.apply(new RequestOptions().transform(transformation, true));

        byteSize = CollectionCopies.sizeOf(firstFrame);

        // The stored size comes from the first frame; the constructor's width and height only size
        // the request.
        this.width = firstFrame.getWidth();
        this.height = firstFrame.getHeight();
    }

    public final void loadNextFrame() {
        if (!started || loadPending) {
            return;
        }
        if (pendingTarget != null) {
            DelayTarget delayTarget = pendingTarget;
            pendingTarget = null;
            onFrameLoaded(delayTarget);
            return;
        }

        loadPending = true;

        // The delay is read before advance moves the reader to the frame being requested.
        long targetTime =
                SystemClock.uptimeMillis() + frameReader.getNextDelay();

        frameReader.advance();

        // A random signature gives each request its own cache key, so an earlier frame's result is
        // not reused.
        ObjectKey signature = new ObjectKey(Math.random());

        nextFrameTarget = new DelayTarget(handler, frameReader.getCurrentFrameIndex(), targetTime);
        RequestBuilder<Bitmap> frameRequest =
                requestBuilder.apply(new RequestOptions().signature(signature));
        // The decoder itself is the model of the frame request
        frameRequest.model = frameReader;
        frameRequest.isModelSet = true;
        frameRequest.into(nextFrameTarget);
    }

    @VisibleForTesting
    public void onFrameLoaded(DelayTarget delayTarget) {
        // Reset first so the loadNextFrame call at the end is able to start the next request.
        loadPending = false;
        if (isCleared) {
            // Already cleared: the loaded target only needs to be released.
            handler.obtainMessage(2, delayTarget).sendToTarget();
            return;
        }

        if (!started) {
            // Keep the frame until loading is started again.
            pendingTarget = delayTarget;
            return;
        }

        // resourceBitmap is null after onLoadCleared; nothing is shown then, but the chain still
        // moves on.
        if (delayTarget.resourceBitmap != null) {
            // The first frame is replaced by a decoded one, so it goes back to the pool.
            if (firstFrame != null) {
                bitmapPool.put(firstFrame);
                firstFrame = null;
            }

            DelayTarget previous = currentFrame;
            currentFrame = delayTarget;
            // Walking from the end lets a callback remove itself from the list without another
            // callback being skipped.
            for (int i = callbacks.size() - 1; i >= 0; i--) {
                FrameCallback cb = callbacks.get(i);
                cb.onFrameReady();
            }

            // The old frame is cleared only after the callbacks have switched to the new one.
            if (previous != null) {
                handler.obtainMessage(/*MSG_CLEAR*/ 2, previous).sendToTarget();
            }
        }

        loadNextFrame();
    }

    public class FrameLoaderCallback implements Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {
            // Message 1 carries a target whose display time has come; message 2 asks the request
            // manager to clear a target.
            if (msg.what == /*MSG_DELAY*/ 1) {
                DelayTarget target = (DelayTarget) msg.obj;
                onFrameLoaded(target);
                return true;
            } else if (msg.what == /*MSG_CLEAR*/ 2) {
                DelayTarget target = (DelayTarget) msg.obj;
                requestManager.clear(target);
            }
            return false;
        }
    }

    @VisibleForTesting
    public static class DelayTarget extends DrawableTarget {
        public final Handler handler;
        public final int index;
        public final long targetTime;
        public Bitmap resourceBitmap;

        public DelayTarget(Handler handler, int index, long targetTime) {
            this.handler = handler;
            this.index = index;
            this.targetTime = targetTime;
        }

        @Override
        public void onResourceReady(
                @NonNull Object resource, @Nullable Resolver transition) {
            resourceBitmap = (Bitmap) resource;
            Message msg = handler.obtainMessage(/*MSG_DELAY*/ 1, this);
            // sendMessageAtTime uses the uptime clock that targetTime was built from. An early
            // frame therefore waits until its time, and a late one is handled at once.
            handler.sendMessageAtTime(msg, targetTime);
        }

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {
            // With the bitmap dropped, onFrameLoaded skips displaying this target.
            this.resourceBitmap = null;
        }
    }
}
