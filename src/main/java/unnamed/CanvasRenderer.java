/*
 * Implements ParserVisitor by drawing onto an Android Canvas with one shared anti-aliased Paint.
 * Color, stroke width, typeface and text size stay on that Paint until a later call replaces them,
 * while each shape call sets fill or stroke style just before it draws. Transforms form a stack:
 * getRootNode pushes a copy of the current Transform and records the canvas save count, and
 * restore returns to the parent. The canvas and transform fields must be set before any draw or
 * transform call, and each push is undone by a restore on the same Canvas.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class CanvasRenderer implements ParserVisitor {
    public final RectF rect = new RectF();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public TeXFont textStyle;
    public ArgbColor color;
    public StrokeStyle strokeStyle;
    public Canvas canvas;
    public Transform transform;

    public CanvasRenderer() {
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setStrokeJoin(Paint.Join.MITER);
    }

    @Override
    public void restore(Transform saved) {
        // A transform saved on another Canvas holds a save count that has no meaning for this one,
        // so it is rejected before anything is restored.
        if (canvas != saved.canvas) {
            throw new IllegalStateException("Supplied transform has different Canvas attached");
        }

        // A save count of -1 marks a transform whose canvas state was already restored; resetting
        // it means a second restore does not unwind the canvas again.
        if (saved.saveCount != -1) {
            canvas.restoreToCount(saved.saveCount);
            saved.saveCount = -1;
        }

        final Transform parent = saved.parent;
        if (parent == null) {
            throw new IllegalStateException("Cannot restore root transform instance");
        }

        transform = parent;
    }

    @Override
    public TeXFont getSpans() {
        return textStyle;
    }

    @Override
    public void visitColor(double angle, double x, double y) {
        // Canvas.rotate takes degrees and a pivot, so an angle of Math.PI/2 becomes a 90 degree
        // turn about (x, y).
        canvas.rotate(
                (float) Math.toDegrees(angle),
                (float) x,
                (float) y
        );
    }

    @Override
    public void visitChars(char[] input, int offset, int length, int cx, int cy) {
        // With no text style set, the Paint keeps whatever typeface and size it last had.
        if (textStyle != null) {
            paint.setTypeface(textStyle.typeface);
            paint.setTextSize(textStyle.size);
        }

        canvas.drawText(
                input, offset, length,
                cx, cy,
                paint
        );
    }

    // Pushes a copy of the current transform and saves the canvas state for it
    @Override
    public Transform getRootNode() {
        final Transform src = transform;
        final Transform next = new Transform(src, src.canvas);
        next.scaleX = src.scaleX;
        next.scaleY = src.scaleY;
        next.translationX = src.translationX;
        next.translationY = src.translationY;
        // The count returned by save is what restore later passes to restoreToCount.
        next.saveCount = src.canvas.save();
        this.transform = next;
        return next;
    }

    @Override
    public void setStyle(Shape.FloatRect rect) {
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(
                rect.x, rect.y,
                rect.x + rect.width,
                rect.y + rect.height,
                paint
        );
    }

    @Override
    public void setRange(ArgbColor value) {
        color = value;
        paint.setColor(value.value);
    }

    @Override
    public void setScale(double x, double y) {
        final Transform t = transform;
        t.scaleX = x;
        t.scaleY = y;
        // Canvas.scale multiplies the current matrix, while the Transform fields record only this
        // call's factors.
        t.canvas.scale((float) x, (float) y);
    }

    @Override
    public ArgbColor getFrame() {
        ArgbColor color = this.color;
        // With no color set yet, the Paint's current color is wrapped and cached, so later calls
        // return the same object.
        if (color == null) {
            this.color = color = new ArgbColor(paint.getColor());
        }

        return color;
    }

    @Override
    public void setStrokeStyle(StrokeStyle style) {
        strokeStyle = style;
        paint.setStrokeWidth(style.width);
    }

    @Override
    public void setBounds(int arg1, int arg2, int arg3, int arg4, int arg5, int arg6) {
        paint.setStyle(Paint.Style.STROKE);
        // Width and height become right and bottom: x 10 with width 20 gives left 10 and right 30.
        // The last two values are the start and sweep angles in degrees.
        rect.set(arg1, arg2, arg1 + arg3, arg2 + arg4);
        canvas.drawArc(rect, arg5, arg6, false, paint);
    }

    @Override
    public StrokeStyle getContent() {
        StrokeStyle style = strokeStyle;
        // Built lazily from the Paint's current stroke width and miter limit, then cached.
        if (style == null) {
            strokeStyle = style = new StrokeStyle(
                    paint.getStrokeWidth(),
                    paint.getStrokeMiter()
            );
        }
        return style;
    }

    @Override
    public void setOwner(RoundRect rect) {
        paint.setStyle(Paint.Style.STROKE);
        this.rect.set(
                rect.x, rect.y,
                rect.x + rect.width, rect.y + rect.height
        );
        canvas.drawRoundRect(this.rect, rect.rx, rect.ry, paint);
    }

    @Override
    public void removeListener(Shape.FloatRect arg1) {
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(
                arg1.x, arg1.y,
                arg1.x + arg1.width, arg1.y + arg1.height,
                paint
        );
    }

    @Override
    public void setTextStyle(TeXFont font) {
        this.textStyle = font;
    }

    @Override
    public void setPadding(int arg1, int arg2, int arg3, int arg4, int arg5, int arg6) {
        paint.setStyle(Paint.Style.FILL);
        rect.set(arg1, arg2, arg1 + arg3, arg2 + arg4);
        // With FILL style and useCenter false, the area between the arc and its chord is filled
        // rather than a pie wedge.
        canvas.drawArc(rect, arg5, arg6, false, paint);
    }

    @Override
    public void setOffset(double x, double y) {
        final Transform transform = this.transform;
        final float x_ = (float) x;
        final float y_ = (float) y;
        // The translation is relative to the current canvas matrix, while the fields keep only
        // this call's offset.
        transform.canvas.translate(x_, y_);
        transform.translationX = x_;
        transform.translationY = y_;
    }

    /**
     * Effects are not applied by this renderer.
     */
    @Override
    public void setStyle(Effect arg1) {
    }

    @Override
    public void setAlpha(double radians) {
        canvas.rotate((float) Math.toDegrees(radians));
    }

    @Override
    public void setAttribute(Effect.Key key, Object value) {
    }

    @Override
    public void setHandler(Line line) {
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawLine(
                (float) line.x1,
                (float) line.y1,
                (float) line.x2,
                (float) line.y2,
                paint
        );
    }

    @Override
    public Effect getTextStyle() {
        // No effect is ever reported.
        return null;
    }
}
