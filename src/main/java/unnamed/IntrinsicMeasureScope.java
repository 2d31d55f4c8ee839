/*
 * Measurable child contract: parent data, intrinsic sizes for a given cross dimension, and
 * measuring under packed constraints.
 */
package unnamed;

public interface IntrinsicMeasureScope {
   Object getParentData();

   int maxIntrinsicHeight(int width);

   int maxIntrinsicWidth(int height);

   int minIntrinsicHeight(int width);

   Placeable measure(long constraints);

   int minIntrinsicWidth(int height);
}
