package unnamed;

/** Material Filled icons under this holder's names (see IconResource). */
public final class SunsetIcons {
    public static IconResource sunsetIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.NightsStayKt.getNightsStay(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
