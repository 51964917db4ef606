package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * A {@link BitmapTransformation} which scales the image to fill the requested bounds and crops it at the center.
 *
 * <p> This transform preserves the original aspect ratio. If the specified bounds have a different aspect ratio, the
 * image will be cropped to match its center.
 */
public class CenterCropTransform extends BitmapTransformation {
  /**
   * These bytes alone form the disk cache key, so changing the string orphans previously cached
   * results.
   */
  public static final byte[] idBytes =
      "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(CacheKey.CHARSET);

  /**
   * All instances are interchangeable, so equality is by type and hashCode is a constant that
   * agrees with it.
   */
  @Override
  public boolean equals(Object o) {
    return o instanceof CenterCropTransform;
  }

  @Override
  public int hashCode() {
    return -599754482;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    messageDigest.update(idBytes);
  }

  @Override
  public Bitmap transform(
      @NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
    Paint paint = TransformationUtils.DEFAULT_PAINT;
    // A bitmap already at the target size is returned as is, with no copy.
    if (toTransform.getWidth() != outWidth || toTransform.getHeight() != outHeight) {
      Matrix matrix = new Matrix();
      // Cross-multiplying compares aspect ratios without division. For example, 200×100 into
      // 100×100 gives 20000 > 10000, so scale 1.0 and dx -50.
      int scaledWidth = toTransform.getWidth() * outHeight;
      int scaledHeight = toTransform.getHeight() * outWidth;
      float dx = 0.0F;
      float scale;
      float dy;
      if (scaledWidth > scaledHeight) {
        scale = (float) outHeight / toTransform.getHeight();
        dx = (outWidth - toTransform.getWidth() * scale) * 0.5F;
        dy = 0.0F;
      } else {
        scale = (float) outWidth / toTransform.getWidth();
        dy = (outHeight - toTransform.getHeight() * scale) * 0.5F;
      }
      matrix.setScale(scale, scale);
      // Translation is snapped to whole pixels by adding 0.5 and truncating.
      matrix.postTranslate((int) (dx + 0.5F), (int) (dy + 0.5F));
      Bitmap result = pool.get(outWidth, outHeight, TransformationUtils.getNonNullConfig(toTransform));
      result.setHasAlpha(toTransform.hasAlpha());
      TransformationUtils.applyMatrix(toTransform, result, matrix);
      toTransform = result;
    }
    return toTransform;
  }
}
