package unnamed;

/** The AI sharing settings' photos icon (ComposeContentLambda kind 14): material's Filled Photo. */
public final class StepCards {
    private StepCards() {
    }

    public static IconResource sharingIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.PhotoKt.getPhoto(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
