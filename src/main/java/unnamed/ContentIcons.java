package unnamed;

/** Icons of the content cards' and actions' rows (ComposeUiUtils.toItemRow, toActionRowItem) under this holder's names: material Filled icons. */
public final class ContentIcons {
    private ContentIcons() {
    }

    /** The ShowNavigationTime (travel time) card's row icon: material Filled Route. */
    public static IconResource routeIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.RouteKt.getRoute(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** The Alert action's row icon (ComposeUiUtils.toActionRowItem): material Filled NotificationsActive. */
    public static IconResource alertIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.NotificationsActiveKt.getNotificationsActive(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
