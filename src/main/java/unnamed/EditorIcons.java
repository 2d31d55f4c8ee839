package unnamed;

/** The content picker's icons for the flashcard deck and the text card. */
public final class EditorIcons {
    private EditorIcons() {
    }

    public static IconResource sm2Icon() {
        return IconResource.of(androidx.compose.material.icons.filled.StyleKt.getStyle(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    public static IconResource textIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.TextFieldsKt.getTextFields(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
