package unnamed;

/** compose-ui PathNode.Close under its R8 holder name: c is the one Close node a path ends with. */
public final class ng3 {
    public static final androidx.compose.ui.graphics.vector.PathNode c = androidx.compose.ui.graphics.vector.PathNode.Close.INSTANCE;

    private ng3() {
    }
}
