package unnamed;

public abstract class ShapeDefaults {
    public static final f14 fiftyPercentCorner;

    static {
        // One corner instance is shared by all four corners.
        qh3 half = new qh3(50.0f);
        fiftyPercentCorner = new f14(half, half, half, half);
    }

    public static final f14 allCorners(float radius) {
        DpCornerSize corner = new DpCornerSize(radius);
        return new f14(corner, corner, corner, corner);
    }
}
