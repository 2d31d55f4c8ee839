package unnamed;

/** The marker a lazy holder (LazyValue, MathUtilUi.createNodeForKind) keeps as its value until the initializer has run. */
public final class EmptyMarker {
    public static final EmptyMarker UNINITIALIZED = new EmptyMarker(), UNINITIALIZED_VALUE = UNINITIALIZED;

    private EmptyMarker() {
    }
}
