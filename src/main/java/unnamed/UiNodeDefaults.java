package unnamed;

/** The layout node companion touched before a node is created, under this name (= Constants.DEFAULT_VALUE, as NodeCompanion). */
public final class UiNodeDefaults {
    public static final ComposeSetters COMPANION = Constants.DEFAULT_VALUE, Companion = COMPANION, companion = COMPANION;

    private UiNodeDefaults() {
    }
}
