package unnamed;

/**
 * Shared corner shapes, one per radius, each using the same radius on all four corners.
 */
public abstract class SizeTokens {

   public static final CornerBase size48;
   public static final CornerBase size28;
   public static final CornerBase size32;
   public static final CornerBase size4;
   public static final CornerBase size16;
   public static final CornerBase size20;
   public static final CornerBase size12;
   public static final CornerBase size8;
   public static final DpCornerSize zeroCorner;

   static {
      size48 = g14.allCorners(48.0F);
      size28 = g14.allCorners(28.0F);
      size32 = g14.allCorners(32.0F);
      size4 = g14.allCorners(4.0F);
      size16 = g14.allCorners(16.0F);
      size20 = g14.allCorners(20.0F);
      size12 = g14.allCorners(12.0F);
      size8 = g14.allCorners(8.0F);
      new DpCornerSize(48.0F);
      new DpCornerSize(28.0F);
      new DpCornerSize(32.0F);
      new DpCornerSize(4.0F);
      new DpCornerSize(16.0F);
      new DpCornerSize(20.0F);
      new DpCornerSize(12.0F);
      // Of the DpCornerSize instances built here, only the zero one is kept in a field.
      zeroCorner = new DpCornerSize(0.0F);
      new DpCornerSize(8.0F);
   }

   /** The zero corner under the files' CornerSize name (Percent.SPRING_EASING). */
   public static final CornerSize size0 = new CornerSize(0.0F);
}
