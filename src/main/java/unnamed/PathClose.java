package unnamed;

/** compose-ui PathNode.Close under the icon builders' name: INSTANCE ends a path. */
public class PathClose {
    public static final androidx.compose.ui.graphics.vector.PathNode INSTANCE = androidx.compose.ui.graphics.vector.PathNode.Close.INSTANCE;

    protected PathClose() {
    }
}
