package unnamed;

/** Material Filled icons under this holder's names (see IconResource). */
public final class TimeIcons {
    public static IconResource countdownIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.TimerKt.getTimer(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
