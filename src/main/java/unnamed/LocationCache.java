package unnamed;

/** Holds the layout-node setters (TYPE_12 modifier, TYPE_13 locals, TYPE_14 measure policy, TYPE_15 key hash). */
public final class LocationCache {
    public static final UiSetter TYPE_12 = UiSetter.MODIFIER;
    public static final UiSetter TYPE_13 = UiSetter.LOCALS;
    public static final UiSetter TYPE_14 = UiSetter.MEASURE_POLICY;
    public static final UiSetter TYPE_15 = UiSetter.KEY_HASH;
    public static final UiSetter setModifier = UiSetter.MODIFIER;
    public static final UiSetter SET_MODIFIER = UiSetter.MODIFIER;
    public static final UiSetter modifierSetter = UiSetter.MODIFIER;
    public static final UiSetter setMeasurePolicy = UiSetter.MEASURE_POLICY;
    public static final UiSetter SET_MEASURE_POLICY = UiSetter.MEASURE_POLICY;
    public static final UiSetter measurePolicySetter = UiSetter.MEASURE_POLICY;
    public static final UiSetter setLocals = UiSetter.LOCALS;
    public static final UiSetter SET_LOCALS = UiSetter.LOCALS;
    public static final UiSetter SET_LOCAL_MAP = UiSetter.LOCALS;
    public static final UiSetter localMapSetter = UiSetter.LOCALS;
    public static final UiSetter setCompositeKeyHash = UiSetter.KEY_HASH;
    public static final UiSetter SET_COMPOSITE_KEY_HASH = UiSetter.KEY_HASH;
    public static final UiSetter SET_KEY_HASH = UiSetter.KEY_HASH;
    public static final UiSetter keyHashSetter = UiSetter.KEY_HASH;

    /** The coroutine context key of a Job (kotlinx Job.Key). */
    public static final kotlin.coroutines.CoroutineContext.Key JOB_KEY = kotlinx.coroutines.Job.Key;

    /** The theme's colour scheme at this point of the composition (ComposeSetters.colors). */
    public static Dimen currentHost(Object composer) {
        return ComposeSetters.colors(composer);
    }

    /** The theme's shapes at this point of the composition. */
    public static ShapeSet currentColors(Object composer) {
        return (ShapeSet) ((androidx.compose.runtime.Composer) composer).consume(ShapeKeys.shapes);
    }

    /** The theme's typography at this point of the composition (ComposeSetters.typography). */
    public static ThemeColors currentTypography(Object composer) {
        return ComposeSetters.typography(composer);
    }
}
