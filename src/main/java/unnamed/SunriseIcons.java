package unnamed;

/** Material Filled icons under this holder's names (see IconResource). */
public final class SunriseIcons {
    public static IconResource sunriseIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.WbTwilightKt.getWbTwilight(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
