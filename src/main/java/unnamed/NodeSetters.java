/*
 * Exposes the four UiSetter values (modifier, measure policy, composition locals and composite key
 * hash) under several field names each. Callers using any of those names pass the same setter
 * object to the node updaters.
 */
package unnamed;

/** Holds the layout-node setters. */
public final class NodeSetters {
    /**
     * Each name in a group is the same constant, so aliases compare equal by identity and can be
     * mixed freely.
     */
    public static final UiSetter SET_MODIFIER = UiSetter.MODIFIER;
    public static final UiSetter modifier = UiSetter.MODIFIER;
    public static final UiSetter SET_MEASURE_POLICY = UiSetter.MEASURE_POLICY;
    public static final UiSetter measurePolicy = UiSetter.MEASURE_POLICY;
    public static final UiSetter SET_LOCAL_MAP = UiSetter.LOCALS;
    public static final UiSetter locals = UiSetter.LOCALS;
    public static final UiSetter localMap = UiSetter.LOCALS;
    public static final UiSetter SET_KEY_HASH = UiSetter.KEY_HASH;
    public static final UiSetter keyHash = UiSetter.KEY_HASH;
    public static final UiSetter compositeKeyHash = UiSetter.KEY_HASH;
    /** ComposeUiNode.Companion's setters under ReminderFieldKt's names. */
    public static final UiSetter setMeasurePolicy = UiSetter.MEASURE_POLICY;
    public static final UiSetter setCompositionLocals = UiSetter.LOCALS;
    public static final UiSetter setCompositeKeyHash = UiSetter.KEY_HASH;
    public static final UiSetter setModifier = UiSetter.MODIFIER;
}
