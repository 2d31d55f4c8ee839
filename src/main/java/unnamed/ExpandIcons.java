package unnamed;

/** Material Filled icons under this holder's names (see IconResource). */
public final class ExpandIcons {
    public static IconResource expandLess() {
        return IconResource.of(androidx.compose.material.icons.filled.ExpandLessKt.getExpandLess(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
