package unnamed;

/** Material Filled icons under this holder's names (see IconResource). */
public final class PlayIcons {
    public static IconResource getPlayArrowIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.PlayArrowKt.getPlayArrow(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
