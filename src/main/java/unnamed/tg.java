package unnamed;

/** R8 holder of material icon getters (Filled icons as IconResource; parts add their members). */
public final class tg {
    private tg() {
    }

    public static IconResource w() {
        return IconResource.of(androidx.compose.material.icons.filled.NotificationsActiveKt.getNotificationsActive(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
