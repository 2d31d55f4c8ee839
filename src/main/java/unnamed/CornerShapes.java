package unnamed;

/** androidx CircleShape. */
public final class CornerShapes {
    public static final androidx.compose.foundation.shape.RoundedCornerShape circle = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();

    /** RoundedCornerShape(radius.dp) as the files' shape (g14.a). */
    public static f14 rounded(float radius) {
        return g14.a(radius);
    }
}
