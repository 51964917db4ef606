/*
 * Shared constants held as implicitly public static final interface fields: boxed integers and
 * floats, reusable PointF instances, a ScaleFactor, a ColorFilter and an empty Integer array.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PointF;

/**
 * Shared constant values.
 */
public interface DrawConstants {
  Integer INT_ONE = 1;

  Integer INT_TWO = 2;

  Integer INT_THREE = 3;

  Integer INT_FOUR = 4;

  /**
   * Each PointF here is one shared instance with public x and y fields, so a write through it is
   * seen by every user of the constant.
   */
  PointF POINT_A = new PointF();

  PointF POINT_B = new PointF();

  PointF POINT_C = new PointF();

  PointF POINT_D = new PointF();

  Float FLOAT_ZERO = 0f;

  PointF POINT_E = new PointF();

  ScaleFactor SCALE_FACTOR = new ScaleFactor();

  Float FLOAT_ONE = 1f;

  /**
   * Holds the same Float object as FLOAT_ZERO, so == between them is true.
   */
  Float FLOAT_ZERO_REF = DrawConstants.FLOAT_ZERO;

  Float FLOAT_ZERO_REF2 = DrawConstants.FLOAT_ZERO_REF;

  Float FLOAT_TWO = 2f;

  Float FLOAT_THREE = 3f;

  Float FLOAT_FOUR = 4f;

  Float FLOAT_FIVE = 5f;

  Float FLOAT_SIX = 6f;

  Float FLOAT_SEVEN = 7f;

  Float FLOAT_EIGHT = 8f;

  Float FLOAT_NINE = 9f;

  Float FLOAT_TEN = 10f;

  Float FLOAT_ELEVEN = 11f;

  Float FLOAT_TWELVE = 12f;

  Float FLOAT_TWELVE_REF = DrawConstants.FLOAT_TWELVE;

  Float FLOAT_THIRTEEN = 13f;

  ColorFilter COLOR_FILTER_NONE = new ColorFilter();

  Integer[] EMPTY_INTEGERS = new Integer[0];
}
