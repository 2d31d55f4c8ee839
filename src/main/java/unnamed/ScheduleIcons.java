/*
 * Each method returns IconResource.of applied to one Material Filled icon vector, read through
 * that icon's extension getter on Icons.Filled.
 */
package unnamed;

/** Material Filled icons under this holder's names (see IconResource). */
public final class ScheduleIcons {
    public static IconResource navigationIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.NavigationKt.getNavigation(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /**
     * Same pattern as the navigation icon, with the active-notifications vector.
     */
    public static IconResource reminderIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.NotificationsActiveKt.getNotificationsActive(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
