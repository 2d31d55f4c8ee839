package unnamed;

/** foundation's ZeroCornerSize under its shrunk holder name. */
public final class zb4 {
    public static final androidx.compose.foundation.shape.CornerSize i = androidx.compose.foundation.shape.CornerSizeKt.getZeroCornerSize();

    private zb4() {
    }
}
