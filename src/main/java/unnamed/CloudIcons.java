package unnamed;

/** Material Filled icons under this holder's names (see IconResource). */
public final class CloudIcons {
    public static IconResource cloud() {
        return IconResource.of(androidx.compose.material.icons.filled.CloudKt.getCloud(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
