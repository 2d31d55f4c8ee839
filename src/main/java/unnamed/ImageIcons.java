package unnamed;

/** Material Filled icons under this holder's names (see IconResource). */
public final class ImageIcons {
    public static IconResource imageIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.ImageKt.getImage(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
