package unnamed;

/** The marker a lazy holder (LazyValue, MathUtilUi.createNodeForKind) keeps as its value until the initializer has run. */
public final class EmptyMarker {
    public static final EmptyMarker UNINITIALIZED = new EmptyMarker(), UNINITIALIZED_VALUE = UNINITIALIZED;

    /** androidx.window's calculator below API 34 (TaskRunner kind 14); the library chooses per API level itself. */
    public static final ModernMetrics legacyCalculator = ModernMetrics.calculator;

    private EmptyMarker() {
    }
}
