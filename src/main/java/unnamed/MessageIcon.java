package unnamed;

/** Material Filled icons under this holder's names (see IconResource). */
public final class MessageIcon {
    public static IconResource get() {
        return IconResource.of(androidx.compose.material.icons.filled.MessageKt.getMessage(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
