package unnamed;

/** The AI sharing settings' plans icon (ComposeContentLambda kind 14): material's Filled Checklist. */
public final class VectorIcons {
    private VectorIcons() {
    }

    public static IconResource sharingIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.ChecklistKt.getChecklist(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
