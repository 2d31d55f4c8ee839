package unnamed;

/** A folding card's collapse arrow (the counterpart of ComposeLayout.expandIcon): material's filled ExpandLess. */
public final class RollbackIconSource {
    public static IconResource collapseIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.ExpandLessKt.getExpandLess(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
