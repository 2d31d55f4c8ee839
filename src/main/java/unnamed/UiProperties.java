package unnamed;

/** The layout-node setters and the theme's typography and colours under this holder's names (see LocationCache, ComposeUi). */
public final class UiProperties {
    public static final UiSetter SET_MEASURE_POLICY = UiSetter.MEASURE_POLICY;
    public static final UiSetter SET_LOCALS = UiSetter.LOCALS;
    public static final UiSetter SET_KEY_HASH = UiSetter.KEY_HASH;
    public static final UiSetter SET_MODIFIER = UiSetter.MODIFIER;

    private UiProperties() {
    }

    public static ThemeColors typography(Object composer) {
        return ComposeUi.typography(composer);
    }

    public static Dimen colorScheme(Object composer) {
        return ComposeUi.colors(composer);
    }
}
