package unnamed;

/** Holds the layout-node setters (m modifier, n locals, o measure policy, p key hash). */
public final class y24 {
    public static final UiSetter m = UiSetter.MODIFIER;
    public static final UiSetter n = UiSetter.LOCALS;
    public static final UiSetter o = UiSetter.MEASURE_POLICY;
    public static final UiSetter p = UiSetter.KEY_HASH;
}
