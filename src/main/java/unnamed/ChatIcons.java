package unnamed;

/** Material Filled icons under ComposableBlock's holder name: the conversation row's chat bubble and the document's markdown export. */
public final class ChatIcons {
    public static IconResource chatIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.ChatKt.getChat(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    public static IconResource markdownIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.DescriptionKt.getDescription(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
