/*
 * Draws a circular progress arc with an optional arrowhead. The inner Ring holds all drawing state
 * (trims, rotation, colors, paints, sizes); setters and the animation write it, draw() reads it,
 * and each setter calls invalidateSelf() to redraw. The constructor sizes the ring for 40x40 dp
 * and attaches an infinitely repeating RingRotationAnimation. start() snapshots the current trim
 * and rotation and runs that animation on the host view; stop() clears it and resets the ring.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import java.util.ArrayList;
import java.util.List;

public class MaterialProgressDrawable extends Drawable implements Animatable {

  /**
   * Gives the rotation animation a constant turning speed.
   */
  public static final Interpolator linearInterpolator = new LinearInterpolator();
  public static final Interpolator fastOutSlowInInterpolator = new FastOutSlowInInterpolator();

  /**
   * With a single entry, the modulo in updateCurrentColor maps the next color back to the same
   * one, so color blending has no visible effect.
   */
  public static final int[] DEFAULT_COLORS = new int[]{Color.BLACK};

  public View view;

  /**
   * Read by isRunning(); the constructor adds the rotation animation here.
   */
  public final List<Animation> animations = new ArrayList<>();
  public final Ring ring = new Ring();

  public Animation animation;

  /**
   * Set by start() when the arc is not empty, which also selects the shorter first lap.
   */
  public boolean restarting;

  /**
   * Canvas rotation in degrees around the bounds' center, applied to the whole drawing; stop()
   * resets it to 0.
   */
  public float groupRotation;

  /**
   * Intrinsic size in pixels, that is dp times screen density.
   */
  public float width;
  public float height;

  public float startOffset;

  public MaterialProgressDrawable(View view) {
    this.view = view;

    ring.colors = DEFAULT_COLORS;
    // Must follow the colors assignment, because setColorIndex reads colors[index].
    ring.setColorIndex(0);

    //中心半径
    float centerRadius = 8.75f;
    //stroke 宽度
    float strokeWidth = 2.5f;
    //arrow 宽度
    float arrowWidth = 10f;
    //箭头的高度
    float arrowHeight = 5f;
    // Sizes are in dp and setDimensions scales them; at density 2 the 40 dp box becomes 80 px and
    // the radius 17.5 px.
    setDimensions(40, 40, centerRadius, strokeWidth, arrowWidth, arrowHeight);

    final Ring ring = this.ring;
    //RingRotationAnimation extends Animation
    RingRotationAnimation animation = new RingRotationAnimation(this, ring);
    // Repeats without end; stop() ends it by clearing the view's animation.
    animation.setRepeatCount(Animation.INFINITE);
    animation.setRepeatMode(Animation.RESTART);
    animation.setInterpolator(linearInterpolator);
    //监听动画生命周期变化
    animation.setAnimationListener(new AnimationStateListener(this, ring));
    this.animation = animation;
    // Registered so that isRunning() can report it.
    animations.add(animation);
  }

  /**
   * Blends each ARGB channel linearly from colors[colorIndex] toward the next color, but only in
   * the last quarter of the cycle. At interpolatedTime 0.875 the fraction is (0.875 - 0.75) / 0.25
   * = 0.5, so a red channel going from 0 to 200 becomes 100. At or below 0.75, currentColor is
   * left as it is.
   */
  public void updateCurrentColor(float interpolatedTime, Ring ring) {
    if (interpolatedTime > 0.75f) {
      float adjustedPercent = (interpolatedTime - 0.75f) / 0.25f;
      int[] colors = ring.colors;
      int colorIndex = ring.colorIndex;
      int startColor = colors[colorIndex];
      // Wraps around to index 0 after the last color.
      int endColor = colors[(colorIndex + 1) % colors.length];
      int rStart = (startColor >> 16) & 0xFF;
      int gStart = (startColor >> 8) & 0xFF;
      int bStart = startColor & 0xFF;
      int a = ((startColor >> 24) & 0xFF) + (int) ((((endColor >> 24) & 0xFF) - ((startColor >> 24) & 0xFF)) * adjustedPercent);
      int r = rStart + (int) ((((endColor >> 16) & 0xFF) - rStart) * adjustedPercent);
      int g = gStart + (int) ((((endColor >> 8) & 0xFF) - gStart) * adjustedPercent);
      int b = bStart + (int) (((endColor & 0xFF) - bStart) * adjustedPercent);
      ring.currentColor = a << 24 | r << 16 | g << 8 | b;
    }
  }

  @Override
  public void draw(@NonNull Canvas c) {
    final Rect bounds = getBounds();
    // Saved so that both the group rotation and the arrow rotation are undone by restoreToCount at
    // the end.
    int saveCount = c.save();
    //旋转
    c.rotate(groupRotation, bounds.exactCenterX(), bounds.exactCenterY());
    final Ring ring = this.ring;
    RectF arcBounds = ring.ringBounds;
    arcBounds.set(bounds);
    // The stroke is centered on the arc path, so insetting keeps it inside the bounds.
    arcBounds.inset(ring.strokeInset, ring.strokeInset);

    // Draw the ring(s) itself
    float startAngle = (ring.startTrim + ring.rotation) * 360;
    // Trims and rotation are fractions of a turn: startTrim 0.1, endTrim 0.35 and rotation 0.25
    // give a start of 126° and a sweep of 90°.
    float endAngle = (ring.endTrim + ring.rotation) * 360;
    float sweepAngle = endAngle - startAngle;
    // An empty trim skips the arc, but the arrow can still be drawn.
    if (sweepAngle != 0) {
      ring.ringPaint.setColor(ring.currentColor);
      // drawArc 圆弧   arcBounds:圆弧所在的椭圆对象，
      // startAngle：圆弧的起始点在椭圆上的角度（非圆心角），
      // sweepAngle：（圆心）扫过的角度，自然是圆心角
      c.drawArc(arcBounds, startAngle, sweepAngle, false, ring.ringPaint);
    }
    //如果Ring 设置需要绘制箭头
    if (ring.showArrow) {
      // 三个点
      if (ring.arrowPath == null) {
        // The path is created once and reused across draws; reset clears the previous frame's
        // points.
        ring.arrowPath = new Path();
        ring.arrowPath.setFillType(Path.FillType.EVEN_ODD);
      } else {
        ring.arrowPath.reset();
      }
      // Adjust the position of the arrow relative to the stroke width
      final float inset = (int) ring.strokeInset / 2 * ring.arrowScale;
      // Angle 0 puts the arrow at the ring's rightmost point (cos 0 = 1, sin 0 = 0); the canvas
      // rotation below moves it into place.
      final float x = (float) (ring.ringRadius * Math.cos(0) + bounds.exactCenterX());
      final float y = (float) (ring.ringRadius * Math.sin(0) + bounds.exactCenterY());

      ring.arrowPath.moveTo(0, 0);
      ring.arrowPath.lineTo(ring.arrowWidth * ring.arrowScale, 0);
      ring.arrowPath.lineTo((ring.arrowWidth * ring.arrowScale / 2),
              (ring.arrowHeight * ring.arrowScale));
      ring.arrowPath.offset(x - inset, y);
      ring.arrowPath.close();
      ring.arrowPaint.setColor(ring.currentColor);
      // Rotates to five degrees short of the arc's end angle, so the arrow sits near the arc's
      // end.
      c.rotate(startAngle + sweepAngle - 5, bounds.exactCenterX(), bounds.exactCenterY());
      c.drawPath(ring.arrowPath, ring.arrowPaint);
    }

    c.restoreToCount(saveCount);
  }

  @Override
  public int getOpacity() {
    // Reported as translucent whatever colors are used.
    return PixelFormat.TRANSLUCENT;
  }

  @Override
  public void setAlpha(int alpha) {
    // Empty implementation.
  }

  @Override
  public int getIntrinsicHeight() {
    // Truncates the density-scaled height set by setDimensions.
    return (int) height;
  }

  @Override
  public int getIntrinsicWidth() {
    return (int) width;
  }

  /* Animatable implementation */

  @Override
  public boolean isRunning() {
    final List<Animation> animations = this.animations;
    final int N = animations.size();
    for (int i = 0; i < N; i++) {
      final Animation animator = animations.get(i);
      // True as soon as any registered animation has started and has not ended.
      if (animator.hasStarted() && !animator.hasEnded()) {
        return true;
      }
    }
    return false;
  }

  /**
   * 设置绘制箭头
   */
  public void setArrowEnabled(boolean show) {
    // Invalidates only when the value changes.
    if (ring.showArrow != show) {
      ring.showArrow = show;
      invalidateSelf();
    }
  }

  /**
   * Set the start and end trim for the ring.
   */
  public void setStartEndTrim(float startAngle, float endAngle) {
    // Despite the parameter names, these are fractions of a turn, not degrees; draw() multiplies
    // them by 360.
    ring.startTrim = startAngle;
    ring.endTrim = endAngle;
    invalidateSelf();
  }

  public void setRingRotation(float rotation) {
    // Also a fraction of a turn, added to both trims in draw().
    ring.rotation = rotation;
    invalidateSelf();
  }

  public final void setDimensions(int width, int height,
                             float centerRadius, float strokeWidth,
                             float arrowWidth, float arrowHeight) {
    // Density comes from the system resources, not from the host view.
    final DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
    final float screenDensity = metrics.density;
    this.width = width * screenDensity;
    this.height = height * screenDensity;
    // Resets to the first color, which overwrites any blended currentColor.
    ring.setColorIndex(0);
    ring.ringPaint.setStrokeWidth(strokeWidth * screenDensity);
    ring.strokeWidth = strokeWidth * screenDensity;
    ring.ringRadius = centerRadius * screenDensity;
    // Arrow sizes are truncated to whole pixels.
    ring.arrowWidth = (int) (arrowWidth * screenDensity);
    ring.arrowHeight = (int) (arrowHeight * screenDensity);
    // Must come after strokeWidth and ringRadius are set, because strokeInset is derived from
    // them. At density 2, the minimum edge is 80 and the radius 17.5, so the inset is 40 - 17.5 =
    // 22.5 px.
    ring.invalidateSize((int) this.width, (int) this.height);
    invalidateSelf();
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    // Only the ring paint gets the filter; the arrow paint keeps none.
    ring.ringPaint.setColorFilter(colorFilter);
    invalidateSelf();
  }

  /**
   * Start the animation
   */
  @Override
  public void start() {
    // Reset so a reused animation starts again from time zero.
    animation.reset();
    final Ring ring = this.ring;
    // Store the current trim and rotation.
    ring.storedStartTrim = ring.startTrim;
    ring.storedEndTrim = ring.endTrim;
    ring.storedRotation = ring.rotation;
    // A non-empty arc means the spinner stopped mid-cycle, so the first lap runs 666 ms, half of
    // the normal 1332 ms lap.
    if (ring.endTrim != ring.startTrim) {
      // Not at the start position: run a shorter first lap.
      restarting = true;
      animation.setDuration(666L);
      view.startAnimation(animation);
    } else {
      // From rest, the color and the trims are reset before the full-length lap.
      ring.setColorIndex(0);
      ring.resetOriginals();
      animation.setDuration(1332L);
      view.startAnimation(animation);
    }
  }

  @Override
  public void stop() {
    // Cleared first so the view runs no further animation frames on the ring after the reset.
    view.clearAnimation();
    ring.setColorIndex(0);
    ring.resetOriginals();
    // Invalidates only if the arrow was shown; the invalidateSelf below covers the other case.
    setArrowEnabled(false);

    groupRotation = 0;
    invalidateSelf();
  }

  /**
   * Mutable drawing state shared by the drawable, its setters and the animation objects it is
   * passed to; draw() reads the public fields directly.
   */
  public class Ring {
    public final RectF ringBounds = new RectF();

    // Ring中的几个笔
    public final Paint ringPaint = new Paint();
    public final Paint arrowPaint = new Paint();

    // 动画中的一些值
    public float startTrim = 0.0f;
    public float endTrim = 0.0f;
    public float rotation = 0.0f;


    public float strokeWidth = 5.0f;
    /**
     * Overwritten by invalidateSize; this default is half the default stroke width.
     */
    public float strokeInset = 2.5f;

    // Ring的颜色
    public int[] colors;
    public int colorIndex;
    /**
     * The color actually painted, which may be a blend of colors[colorIndex] and the next entry.
     */
    public int currentColor;

    /**
     * Snapshot of the trims and rotation taken by start().
     */
    public float storedStartTrim;
    public float storedEndTrim;
    public float storedRotation;

    public boolean showArrow;
    public Path arrowPath;

    /**
     * Multiplies the arrow's width, height and inset in draw().
     */
    public float arrowScale;

    /**
     * In pixels after setDimensions; used both for the arc inset and for the arrow's x position.
     */
    public double ringRadius;
    public int arrowWidth;
    public int arrowHeight;

    public Ring() {
      // Stroke style draws only the outline, and square caps extend each end of the arc by half
      // the stroke width.
      ringPaint.setStrokeCap(Paint.Cap.SQUARE);
      ringPaint.setAntiAlias(true);
      ringPaint.setStyle(Paint.Style.STROKE);

      arrowPaint.setStyle(Paint.Style.FILL);
      arrowPaint.setAntiAlias(true);
    }

    //颜色切换
    public void setColorIndex(int index) {
      // index is not bounds-checked and must be valid for colors.
      colorIndex = index;
      currentColor = colors[colorIndex];
    }

    // Clears the stored and current trim and rotation values.
    void resetOriginals() {
      storedStartTrim = 0.0f;
      storedEndTrim = 0.0f;
      storedRotation = 0.0f;
      startTrim = 0.0f;
      endTrim = 0.0f;
      rotation = 0.0f;
    }

    // Insets the arc so that it fits the given size, falling back to half the stroke width.
    void invalidateSize(int width, int height) {
      float minEdge = Math.min(width, height);
      if (ringRadius <= 0 || minEdge < 0) {
        // With no usable radius, the fallback is half the stroke width rounded up; a 5 px stroke
        // gives an inset of 3.
        strokeInset = (float) Math.ceil(strokeWidth / 2.0f);
      } else {
        // Otherwise the arc drawn in bounds of this size has a radius of exactly ringRadius, which
        // keeps it centered.
        strokeInset = (float) (minEdge / 2.0f - ringRadius);
      }
    }
  }

}
