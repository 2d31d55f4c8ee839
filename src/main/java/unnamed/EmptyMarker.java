package unnamed;

/** The marker a lazy holder (LazyValue, MathUtilUi.createNodeForKind) keeps as its value until the initializer has run. */
public final class EmptyMarker {
    public static final EmptyMarker UNINITIALIZED = new EmptyMarker(), UNINITIALIZED_VALUE = UNINITIALIZED;

    /** androidx.window's calculator below API 34 (TaskRunner kind 14); the library chooses per API level itself. */
    public static final ModernMetrics legacyCalculator = ModernMetrics.calculator;

    private EmptyMarker() {
    }

    /** material3 OutlinedTextFieldDefaults.Container (ComposeContentLambda2 kind 8 restarts it): ComposeContentPieces.fieldContainer. */
    public void render(boolean enabled, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            androidx.compose.material3.TextFieldColors colors, androidx.compose.ui.graphics.Shape shape, androidx.compose.runtime.Composer composer, int changed) {
        ComposeContentPieces.fieldContainer(enabled, interactionSource, colors, shape, composer, 0);
    }
}
