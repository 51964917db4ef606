/*
 * Maps a rectangle from a descendant view's coordinates into an ancestor's. getViewBoundsInGroup
 * starts from the child's full size and calls mapRectToAncestor, which reuses a per-thread Matrix
 * and RectF, fills the matrix through recursive concatAncestorMatrix, then maps and rounds the
 * rect in place.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ViewGroupUtils 
{

  public static final ThreadLocal<Matrix> matrixCache = new ThreadLocal<>();

  public static final ThreadLocal<RectF> rectFCache = new ThreadLocal<>();

  public static void mapRectToAncestor(@NonNull ViewGroup ancestor, @NonNull View view, @NonNull Rect rect) {
    Matrix matrix = matrixCache.get();
    if (matrix == null) {
      matrix = new Matrix();
      matrixCache.set(matrix);
    } else {
      // The cached matrix still holds the previous call's transform, so it must be cleared first.
      matrix.reset();
    }
    concatAncestorMatrix(ancestor, view, matrix);

    RectF rectF = rectFCache.get();
    if (rectF == null) {
      rectF = new RectF();
      rectFCache.set(rectF);
    }
    rectF.set(rect);
    matrix.mapRect(rectF);
    // Adding 0.5 before truncating rounds non-negative values to nearest: 10.4 gives 10, 10.6
    // gives 11.
    rect.set(
        (int) (rectF.left + 0.5f),
        (int) (rectF.top + 0.5f),
        (int) (rectF.right + 0.5f),
        (int) (rectF.bottom + 0.5f));
  }

  public static void getViewBoundsInGroup(@NonNull ViewGroup group, @NonNull View child, @NonNull Rect reuseableRect) {
    reuseableRect.set(0, 0, child.getWidth(), child.getHeight());
    mapRectToAncestor(group, child, reuseableRect);
  }

  public static void concatAncestorMatrix(ViewParent ancestor, @NonNull View view, @NonNull Matrix reuseableMatrix) {
    ViewParent parent = view.getParent();
    // The walk stops at the ancestor or at a parent that is not a View.
    if (parent instanceof View && parent != ancestor) {
      View parentView = (View) parent;
      // Recursing first builds the outer transforms; each later pre-operation acts on points
      // before them, so a point passes through the view's own matrix, its left/top offset, the
      // parent's negated scroll, then the parent's chain.
      concatAncestorMatrix(ancestor, parentView, reuseableMatrix);
      reuseableMatrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
    }
    reuseableMatrix.preTranslate(view.getLeft(), view.getTop());
    Matrix viewMatrix = view.getMatrix();
    if (!viewMatrix.isIdentity()) {
      reuseableMatrix.preConcat(view.getMatrix());
    }
  }
}
