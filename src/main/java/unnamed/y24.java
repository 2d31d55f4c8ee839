package unnamed;

/** Holds the layout-node setters (m modifier, n locals, o measure policy, p key hash). */
public final class y24 {
    public static final UiSetter m = UiSetter.MODIFIER;
    public static final UiSetter n = UiSetter.LOCALS;
    public static final UiSetter o = UiSetter.MEASURE_POLICY;
    public static final UiSetter p = UiSetter.KEY_HASH;

    /** MaterialTheme.colorScheme, .shapes and .typography: the theme locals' current values. */
    public static jf0 n(Object composer) {
        return (jf0) ((Composer) composer).j(lf0.a);
    }

    public static dc4 p(Object composer) {
        return (dc4) ((Composer) composer).j(ThemeLocal.SHAPES);
    }

    public static z05 q(Object composer) {
        return (z05) ((Composer) composer).j(b15.a);
    }
}
