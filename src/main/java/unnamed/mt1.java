package unnamed;

/** R8 holder of material icon getters (Filled icons as IconResource; parts add their members). */
public final class mt1 {
    private mt1() {
    }

    public static IconResource s() {
        return IconResource.of(androidx.compose.material.icons.filled.NotificationsKt.getNotifications(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    public static IconResource p() {
        return IconResource.of(androidx.compose.material.icons.filled.LayersKt.getLayers(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    public static IconResource q() {
        return IconResource.of(androidx.compose.material.icons.filled.LightbulbKt.getLightbulb(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    public static IconResource r() {
        return IconResource.of(androidx.compose.material.icons.filled.MapKt.getMap(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
