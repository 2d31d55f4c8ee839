package unnamed;

/** The icon of a card with no icon of its own kind (Material Filled Dashboard). */
public final class GenericIcons {
    private GenericIcons() {
    }

    public static IconResource cardIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.DashboardKt.getDashboard(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
