package unnamed;

/** Holds the layout-node setters. */
public final class ComposeNodes {
    public static final UiSetter SET_MODIFIER = UiSetter.MODIFIER;
    public static final UiSetter SET_MEASURE_POLICY = UiSetter.MEASURE_POLICY;
    public static final UiSetter SET_LOCALS = UiSetter.LOCALS;
    public static final UiSetter SET_KEY_HASH = UiSetter.KEY_HASH;

    /** The theme's colours (MaterialTheme.colorScheme; see ComposeSetters.colors). */
    public static Dimen colors(Object composer) {
        return ComposeSetters.colors(composer);
    }

    /** The theme's typography (MaterialTheme.typography; see ComposeSetters.typography). */
    public static ThemeColors typography(Object composer) {
        return ComposeSetters.typography(composer);
    }
}
