package unnamed;

/** Material Filled icons under this holder's names (see IconResource). */
public final class MessageIcons {
    public static IconResource messagesIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.MessageKt.getMessage(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
