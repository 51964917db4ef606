/*
 * Builds the look of one calendar day cell from a style resource and applies it to a TextView.
 * create reads insets, colors, stroke width and shape from the style's attributes into an
 * immutable instance. applyTo then turns that instance into an inset ripple background plus a text
 * color, so one style object can be reused for many cells.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.core.util.Preconditions;
import androidx.core.view.ViewCompat;

import com.google.android.material.R;

public final class CalendarItemStyle {
    @NonNull
    public final Rect insets;
    public final ColorStateList textColor;
    public final ColorStateList fillColor;
    public final ColorStateList strokeColor;
    public final int strokeWidth;
    public final ShapeAppearance shapeAppearance;

    public CalendarItemStyle(
            ColorStateList fillColor,
            ColorStateList textColor,
            ColorStateList strokeColor,
            int strokeWidth,
            ShapeAppearance shapeAppearance,
            @NonNull Rect insets) {
        // Each check throws IllegalArgumentException on a negative side, so a bad inset fails at
        // construction rather than when the drawable is built.
        Preconditions.checkArgumentNonnegative(insets.left);
        Preconditions.checkArgumentNonnegative(insets.top);
        Preconditions.checkArgumentNonnegative(insets.right);
        Preconditions.checkArgumentNonnegative(insets.bottom);
        this.insets = insets;
        this.textColor = textColor;
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.shapeAppearance = shapeAppearance;
    }

    @NonNull
    public static CalendarItemStyle create(@NonNull Context context, @StyleRes int styleResId) {
        // Zero is not a valid style resource, so it is rejected before any attributes are
        // obtained.
        Preconditions.checkArgument(
                styleResId != 0, "Cannot create a CalendarItemStyle with a styleResId of 0");
        TypedArray calendarItemStyle =
                context.obtainStyledAttributes(styleResId, R.styleable.MaterialCalendarItem);
        // Indices 0 to 3 fill the start, end, top and bottom insets, each defaulting to 0 px when
        // the attribute is missing.
        int startPadding =
                calendarItemStyle.getDimensionPixelOffset(
                        0, 0);
        int endPadding =
                calendarItemStyle.getDimensionPixelOffset(
                        1, 0);
        int topPadding =
                calendarItemStyle.getDimensionPixelOffset(
                        2, 0);
        int bottomPadding =
                calendarItemStyle.getDimensionPixelOffset(
                        3, 0);
        // Rect takes left, top, right, bottom, so start becomes left and end becomes right as
        // given, with no mirroring for right-to-left layouts.
        Rect insets = new Rect(startPadding, topPadding, endPadding, bottomPadding);
        ColorStateList fillColor =
                MaterialResourceUtils.getColorStateList(
                        context, calendarItemStyle, 4);
        ColorStateList textColor =
                MaterialResourceUtils.getColorStateList(
                        context, calendarItemStyle, 9);
        ColorStateList strokeColor =
                MaterialResourceUtils.getColorStateList(
                        context, calendarItemStyle, 7);
        int strokeWidth =
                calendarItemStyle.getDimensionPixelSize(8, 0);
        // The two resource ids (indices 5 and 6, default 0) and an AbsoluteCorner(0) are passed to
        // the ShapeAppearance builder.
        ShapeAppearance shapeAppearance =
                ShapeAppearance.builder(
                                context,
                                calendarItemStyle.getResourceId(5, 0),
                                calendarItemStyle.getResourceId(
                                        6, 0),
                                new AbsoluteCorner(0))
                        .build();
        // The TypedArray is recycled only after every attribute has been read, since reading it
        // after recycle is not allowed.
        calendarItemStyle.recycle();
        return new CalendarItemStyle(
                fillColor, textColor, strokeColor, strokeWidth, shapeAppearance, insets);
    }

    /**
     * Builds two drawables with the same shape: the fill drawable carries the fill color and
     * stroke, and the stroke drawable is left plain.
     */
    public void applyTo(@NonNull TextView view) {
        ShapedDrawable fillDrawable = new ShapedDrawable();
        ShapedDrawable strokeDrawable = new ShapedDrawable();
        fillDrawable.setShapeAppearanceModel(shapeAppearance);
        strokeDrawable.setShapeAppearanceModel(shapeAppearance);
        fillDrawable.setFillColor(fillColor);
        fillDrawable.setStroke(strokeWidth, strokeColor);
        view.setTextColor(textColor);
        // The ripple uses the text color at alpha 30 out of 255 (about 12 percent), draws
        // fillDrawable as its content and uses strokeDrawable as its mask, so the ripple is
        // clipped to the cell's shape.
        RippleDrawable rippleDrawable =
                new RippleDrawable(
                        textColor.withAlpha(30), fillDrawable, strokeDrawable);
        // The inset shrinks the visible background by the style's insets, e.g. insets of 4 px on
        // each side leave a 4 px gap around the shape.
        ViewCompat.setBackground(
                view,
                new InsetDrawable(
                        rippleDrawable, insets.left, insets.top, insets.right, insets.bottom));
    }
}
