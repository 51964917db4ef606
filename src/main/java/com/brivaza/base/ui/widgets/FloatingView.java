/*
 * A draggable overlay widget that moves its own window through the WindowManager. The constructor
 * inflates the subclass's binding, sets window params that place the view at the right edge at
 * three quarters of screen height, and fetches the WindowManager, but it never adds the view, so
 * the caller must add it with these layoutParams before any touch or snap. On a touch, ACTION_DOWN
 * records the finger and window origins and ACTION_MOVE shifts the window by the finger's offset.
 * ACTION_UP calls snapToEdge, which animates one axis to the nearest edge. The static lastX and
 * lastY hold the latest window position.
 */
package com.brivaza.base.ui.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import unnamed.ScreenUtils;
import unnamed.ViewBindingProvider;

/**
 * @Description 可拖动悬浮
 */

public abstract class FloatingView<V extends ViewBinding> extends RelativeLayout {

    public WindowManager windowManager;
    /**
     * x and y here are the window position that both dragging and snapping read and write.
     */
    public WindowManager.LayoutParams layoutParams;
    public Context context;

    // 上次坐标
    public static int lastX = -1;
    /**
     * Both coordinates are static, so every instance shares them; they stay -1 until a drag move
     * or snap frame writes them.
     */
    public static int lastY = -1;

    // 水平吸附标志
    public boolean snapHorizontal;
    // 拖动标志
    public boolean isDragging;

    // 按下坐标
    public int downRawX = 0;
    public int downRawY = 0;

    // 窗口初始坐标
    public int downWindowX = 0;
    public int downWindowY = 0;

    // 现在坐标
    public int rawX = 0;
    public int rawY = 0;

    /**
     * Assigned only in the constructor, so rotation does not update them.
     */
    public int screenWidth;
    public int screenHeight;
    /**
     * Kept so that a new touch or a detach can cancel a running snap.
     */
    public ValueAnimator animator;

    // 吸附阈值
    public int snapThreshold;

    public FloatingView(final Context context) {
        super(context, null, 0);
        this.context = context;

        // Created before the measure below, so the measure sees whatever the inflation adds to
        // this view.
        this.binding = ViewBindingProvider.ViewBindingInflater.INSTANCE.inflateBinding(this.getClass(), LayoutInflater.from(context), this, true);

        screenWidth = ScreenUtils.getScreenWidth(context);
        screenHeight = ScreenUtils.getScreenHeight(context,true);

        // 计算吸附阈值
        snapThreshold = ScreenUtils.dp2px(this.context, 60.0f);

        layoutParams = new WindowManager.LayoutParams();
        // FLAG_NOT_FOCUSABLE keeps key focus away from this window; FLAG_NOT_TOUCH_MODAL lets
        // touches outside it reach the windows behind.
        layoutParams.flags = layoutParams.flags
                | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE// 不可聚焦
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        layoutParams.dimAmount = 0.2f;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Top-left gravity makes x and y plain offsets from the screen's corner, which the snap
        // arithmetic relies on.
        layoutParams.gravity = Gravity.LEFT|Gravity.TOP;//悬浮窗的位置
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.alpha = 1f;
        // The window starts at the right edge. Before its first layout a view is 0 wide, so it is
        // measured and laid out here. Example: a 1080 px wide screen gives x = 1080 minus the width.
        measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
        layoutParams.x = screenWidth - getWidth();//窗口的位置
        // Example: a 2400 px tall screen gives y = 1800.
        layoutParams.y = (int) (screenHeight * 0.75f);//窗口的位置
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * 获得屏幕状态栏的高度
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Returns 0 when the platform defines no such dimension.
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public V binding;
    public V getVb(){
        return binding;
    }

    /**
     * 吸附到屏幕边缘
     */
    public final void snapToEdge() {
        // Example on a 1080x2400 screen with a 150 px view: at (500, 100), y < 150 and 3 ≤ x ≤
        // 927, so y animates to 0. At (400, 1200), neither the top nor the bottom (2100) test
        // holds, and 400 < 465, so x animates to 0.
        int endValue = layoutParams.x;
        int endVertical = layoutParams.y;

        // Reset first so the listener moves only the axis chosen below.
        snapHorizontal = false;

        // 是否靠近上方
        if (layoutParams.y < this.getHeight() && layoutParams.x >= edgeInset && layoutParams.x <= (screenWidth - this.getWidth() - edgeInset)) {
            endVertical = 0;
        }
        // 是否靠近下方
        else if (layoutParams.y > screenHeight - this.getHeight() * 2 && layoutParams.x >= edgeInset && layoutParams.x <= (screenWidth - this.getWidth() - edgeInset)) {
            endVertical = screenHeight - getHeight();
        }
        // 靠近左边
        else if (layoutParams.x < (screenWidth / 2 - this.getWidth() / 2)) {
            snapHorizontal = true;
            endValue = 0;
        }
        // 否则 靠近右边
        else {
            snapHorizontal = true;
            endValue = (screenWidth - this.getWidth());
        }

        // 吸附动画
        if (snapHorizontal) {
            animator = ValueAnimator.ofInt(layoutParams.x, endValue);
            // Duration equals the distance in milliseconds, so a 400 px snap takes 400 ms; a zero
            // distance gives a zero-length animation.
            animator.setDuration(Math.abs(endValue - layoutParams.x));
        } else {
            animator = ValueAnimator.ofInt(layoutParams.y, endVertical);
            animator.setDuration(Math.abs(endVertical - layoutParams.y));
        }

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int current = (Integer) animation.getAnimatedValue();
                if (snapHorizontal) {
                    layoutParams.x = current;
                } else {
                    layoutParams.y = current;
                }

                // Each frame pushes the new position to the window and then records it in the
                // shared coordinates.
                windowManager.updateViewLayout(FloatingView.this, layoutParams);

                // 更新坐标
                lastX = layoutParams.x;
                lastY = layoutParams.y;
            }
        });

        animator.setInterpolator(new AccelerateInterpolator());

        animator.start();
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancelling stops later frames from calling updateViewLayout on a view no longer in the
        // window, which would throw.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    // 屏幕边缘
    public int edgeInset = 3;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The action is compared unmasked, so secondary-pointer actions match no case.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 取消吸附动画
                if (animator != null && animator.isRunning()) {
                    // Stops the snap so that it no longer overwrites layoutParams during the new
                    // drag.
                    animator.cancel();
                }

                // 设置按压状态
                setPressed(true);

                // 重置标识
                isDragging = false;

                // 获得手指初始坐标
                downRawX = (int) event.getRawX();
                downRawY = (int) event.getRawY();

                // 父布局坐标 如果是view 获取getX会返回控件距离父容器的范围
                downWindowX = layoutParams.x;
                downWindowY = layoutParams.y;
                break;
            case MotionEvent.ACTION_MOVE:
                // 获得手指坐标
                rawX = (int) event.getRawX();
                rawY = (int) event.getRawY();

                // 计算父布局坐标
                int x = downWindowX + (rawX - downRawX);
                // Example: a press at raw (900, 1800) on a window at (930, 1800) that moves to
                // (700, 1700) gives x = 730 and y = 1700.
                int y = downWindowY + (rawY - downRawY);

                // 设置悬浮窗坐标
                if(screenHeight<=0||screenWidth<=0){
                    isDragging =false;
                }else {
                    // Either axis moving more than edgeInset starts the drag, which then lasts
                    // until the finger is lifted.
                    if (isDragging || Math.abs(rawX - downRawX) > edgeInset || Math.abs(rawY - downRawY) > edgeInset) {
                        isDragging = true;
                        // The position is not clamped here; the window may leave the screen until
                        // the snap on release.
                        layoutParams.x = x;
                        layoutParams.y = y;
                        windowManager.updateViewLayout(this, layoutParams);

                        // 更新坐标
                        lastX = layoutParams.x;
                        lastY = layoutParams.y;

                    } else {
                        isDragging = false;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if(isDragging){
                    setPressed(false);
                }
                // A snap runs on every release, taps included.
                snapToEdge();
                break;
        }
        // On ACTION_DOWN isDragging is false, so super.onTouchEvent decides whether this view
        // receives the rest of the gesture; once dragging, moves are consumed here.
        return isDragging ? true : super.onTouchEvent(event);
    }

}
