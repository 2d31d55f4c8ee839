package unnamed;

/** The content picker's log card icon. */
public final class WidgetCards {
    private WidgetCards() {
    }

    public static IconResource logIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.EditNoteKt.getEditNote(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
