/*
 * Compresses a decoded Bitmap to JPEG bytes at quality 100 and wraps them as a byte-array
 * resource.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;

/**
 * 编码
 */
public class BitmapToBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {

    public final Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    public final int quality = 100;

    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<Bitmap> toTranscode,
                                      @NonNull Options options) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        Bitmap bitmap = toTranscode.get();
        bitmap.compress(format, quality, baos);
        // The source resource is released only after compress has written every byte into the
        // stream, and the Bitmap is not read again afterwards.
        toTranscode.recycle();
        return new ByteArrayResource(baos.toByteArray());
    }
}
