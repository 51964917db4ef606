/*
 * Measures and lays out a CoordinatorLayout child below an AppBarLayout dependency, then shifts it
 * up by a share of maxOffset taken from the bar's scroll state. onMeasureChild gives match_parent
 * or wrap_content children the available height plus the bar's total scroll range minus its
 * measured height. layoutChild places the child from the bar's bottom edge, corrects for window
 * insets, applies gravity and subtracts calculateOffset. childRect and outRect are reused on each
 * layout pass. Without a dependency, both methods leave the child to CoordinatorLayout's default
 * handling.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.math.MathUtils;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

/**
 * 将子视图布局在AppBarLayout依赖下方, 并随其滚动偏移
 *
 */
public abstract class HeaderOffsetBehavior extends HeaderBehavior<View> {
    /**
     * 最大偏移
     */
    public int maxOffset;

    /**
     * 子布局矩形
     */
    public final Rect childRect = new Rect();

    /**
     * 输出矩形
     */
    public final Rect outRect = new Rect();

    /**
     * 子布局偏移参数
     */
    public int childOffset = 0;

    public HeaderOffsetBehavior() {
        super();
    }

    /**
     * 计算真实偏移
     */
    public final int calculateOffset(View view) {
        // With maxOffset 0 there is nothing to scale, so the bar is not inspected at all. A
        // dependency that is not an AppBarLayout also ends at 0 below.
        if (maxOffset == 0) {
            return 0;
        }
        float r = 0f;
        if (view instanceof AppBarLayout) {
            AppBarLayout appBarLayout = (AppBarLayout) view;
            int scrollRange = appBarLayout.getTotalScrollRange();
            int nestedPreScrollRange = appBarLayout.getDownNestedPreScrollRange();
            int offset = 0;
            CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior();
            if (behavior instanceof AppBarLayout.BaseBehavior) {
                offset = ((AppBarLayout.BaseBehavior<?>) behavior).oOoOŞoOoO๓Ş();
            }
            // Example: scrollRange 300, nestedPreScrollRange 100, offset -100. Since 300-100=200 >
            // 100, r = -100/200 + 1 = 0.5, and with maxOffset 80 the result is 40. With offset 0
            // the result is the full 80.
            if (nestedPreScrollRange == 0 || scrollRange + offset > nestedPreScrollRange) {
                float r3 = offset;
                float r2 = (float) (scrollRange - nestedPreScrollRange);
                // A zero span leaves r at 0, so the shift is 0 instead of a division by zero.
                if (r2 != 0) {
                    r = r3 / r2 + 1;
                }
            }
        }
        // The clamp keeps the shift within 0..maxOffset even when r is negative or above 1.
        return MathUtils.clamp((int) (r * maxOffset), 0, maxOffset);
    }

    @Override
    public void layoutChild(@NonNull CoordinatorLayout parent, @NonNull View child, int layoutDirection) {
        List<View> dependencies = parent.getDependencies(child);
        AppBarLayout dependency = ((AppBarLayout.ScrollingViewBehavior) this).oOOooşoOOooವş(dependencies);
        // if we found a header
        if (dependency != null) {
            CoordinatorLayout.LayoutParams childLp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
            final Rect childRect = this.childRect;
            // The slot runs from the bar's bottom edge down by one full parent height, less
            // padding and margins, so gravity positions the child from the bar's bottom.
            childRect.set(parent.getPaddingLeft() + childLp.leftMargin,
                    dependency.getBottom() + childLp.topMargin,
                    parent.getWidth() - parent.getPaddingRight() - childLp.rightMargin,
                    dependency.getBottom() + parent.getHeight() - parent.getPaddingBottom() - childLp.bottomMargin);

            WindowInsetsCompat insets = parent.getLastWindowInsets();
            if (insets != null && ViewCompat.getFitsSystemWindows(parent) && !ViewCompat.getFitsSystemWindows(child)) {
                // If we're set to handle insets but this child isn't, then it has been measured as
                // if there are no insets. We need to lay it out to match horizontally.
                childRect.left += insets.getSystemWindowInsetLeft();
                childRect.right -= insets.getSystemWindowInsetRight();
            }

            final Rect outRect = this.outRect;
            GravityCompat.apply(resolveGravity(childLp.gravity), child.getMeasuredWidth(),
                    child.getMeasuredHeight(), childRect, outRect, layoutDirection);

            // The shift is applied only to the final layout call, after gravity has placed the
            // child in outRect.
            int offset = calculateOffset(dependency);
            // childOffset is measured from outRect before the shift, so it holds only the gravity
            // and margin gap below the bar.
            child.layout(outRect.left, outRect.top - offset, outRect.right, outRect.bottom - offset);

            // Update our child offset
            childOffset = outRect.top - dependency.getBottom();
        } else {
            // Otherwise, let the parent lay the child out
            parent.onLayoutChild(child, layoutDirection);
            // With no header, any earlier offset is reset so it does not carry into later use.
            childOffset = 0;
        }
    }

    @Override
    public boolean onMeasureChild(@NonNull CoordinatorLayout parent, @NonNull View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        // Fast check layout param
        int layoutHeight = child.getLayoutParams().height;
        // Fixed pixel heights are measured by CoordinatorLayout itself; returning false hands the
        // measure back to it.
        if (layoutHeight != CoordinatorLayout.LayoutParams.MATCH_PARENT && layoutHeight != CoordinatorLayout.LayoutParams.WRAP_CONTENT) {
            return false; // Do not consume the measure
        }
        // check if we have a dependency AppBarLayout
        List<View> dependencies = parent.getDependencies(child);
        AppBarLayout dependency = ((AppBarLayout.ScrollingViewBehavior) this).oOOooşoOOooವş(dependencies);
        // if we found a header
        if (dependency != null) {
            // get new size and init measure spec
            int availableHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec);
            // A size of 0, as with an unspecified spec, falls back to the parent's current height.
            // Insets are added back only when the bar itself draws under the system windows.
            if (availableHeight > 0) {
                if (ViewCompat.getFitsSystemWindows(dependency)) {
                    WindowInsetsCompat insets = parent.getLastWindowInsets();
                    if (insets != null) {
                        availableHeight += insets.getSystemWindowInsetTop() + insets.getSystemWindowInsetBottom();
                    }
                }
            } else {
                availableHeight = parent.getHeight();
            }
            // Example: 1000 available, bar measured 300 with a scroll range of 200, giving 1000 -
            // 300 + 200 = 900. That is the space below the 100px of bar that cannot scroll away.
            int height = availableHeight + dependency.getTotalScrollRange() - dependency.getMeasuredHeight();
            int heightMeasureSpec = layoutHeight == CoordinatorLayout.LayoutParams.MATCH_PARENT ? View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY) :
                    /*WRAP_CONTENT*/ View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST);
            parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed, heightMeasureSpec, heightUsed);
            return true; // Consume the measure
        } else {
            return false; // Do not consume the measure
        }
    }

    private static int resolveGravity(int gravity) {
        // A child with no gravity is placed at the top-start corner of childRect.
        return gravity == Gravity.NO_GRAVITY ? GravityCompat.START | Gravity.TOP : gravity;
    }

    public HeaderOffsetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
