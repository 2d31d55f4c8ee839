package unnamed;

import androidx.compose.runtime.Composer;

/**
 * What the Java composables read on ComposeSetters: the layout-node setters (UiSetter; the older
 * density/scope names write the locals, the layout-direction name the key hash, as their callers pass)
 * and the current theme values. ComposeSetters.kt (out of the build) declares a class of the same
 * name; when it comes in, the two become one copy.
 */
public final class ComposeSetters {
    /** The layout-node companion marker (ComposeUiNode.Companion) the files touch before a node. */
    public static final ComposeSetters DEFAULT_STYLE = new ComposeSetters();

    /** The R8 kind ComposeSetters.kt's constructor takes (the DEFAULT_STYLE marker has 0). */
    public final byte kind;

    private ComposeSetters() {
        this.kind = 0;
    }

    /** ComposeSetters.kt's constructor, as ObjectFactoryReference calls it. */
    public ComposeSetters(byte kind) {
        this.kind = kind;
    }

    public static final UiSetter setModifier = UiSetter.MODIFIER;
    public static final UiSetter SET_MODIFIER = UiSetter.MODIFIER;
    public static final UiSetter modifierSetter = UiSetter.MODIFIER;
    public static final UiSetter MODIFIER = UiSetter.MODIFIER;
    public static final UiSetter setMeasurePolicy = UiSetter.MEASURE_POLICY;
    public static final UiSetter SET_MEASURE_POLICY = UiSetter.MEASURE_POLICY;
    public static final UiSetter measurePolicySetter = UiSetter.MEASURE_POLICY;
    public static final UiSetter policySetter = UiSetter.MEASURE_POLICY;
    public static final UiSetter setPolicy = UiSetter.MEASURE_POLICY;
    public static final UiSetter MEASURE_POLICY = UiSetter.MEASURE_POLICY;
    public static final UiSetter setLocals = UiSetter.LOCALS;
    public static final UiSetter SET_LOCALS = UiSetter.LOCALS;
    public static final UiSetter setLocalMap = UiSetter.LOCALS;
    public static final UiSetter SET_LOCAL_MAP = UiSetter.LOCALS;
    public static final UiSetter localMapSetter = UiSetter.LOCALS;
    public static final UiSetter scopeSetter = UiSetter.LOCALS;
    public static final UiSetter setDensity = UiSetter.LOCALS;
    public static final UiSetter SET_DENSITY = UiSetter.LOCALS;
    public static final UiSetter COORDINATES = UiSetter.LOCALS;
    public static final UiSetter setKeyHash = UiSetter.KEY_HASH;
    public static final UiSetter SET_KEY_HASH = UiSetter.KEY_HASH;
    public static final UiSetter setCompoundKeyHash = UiSetter.KEY_HASH;
    public static final UiSetter setCompositeKeyHash = UiSetter.KEY_HASH;
    public static final UiSetter SET_HASH = UiSetter.KEY_HASH;
    public static final UiSetter keyHashSetter = UiSetter.KEY_HASH;
    public static final UiSetter hashSetter = UiSetter.KEY_HASH;
    public static final UiSetter setCompoundHash = UiSetter.KEY_HASH;
    public static final UiSetter SET_COMPOSITE_KEY_HASH = UiSetter.KEY_HASH;
    public static final UiSetter COMPOSITE_KEY_HASH = UiSetter.KEY_HASH;
    public static final UiSetter SET_LAYOUT_DIRECTION = UiSetter.KEY_HASH;
    /** The single-letter names of the setters in WidgetPickerContent's Column emission. */
    public static final UiSetter m = UiSetter.MODIFIER, n = UiSetter.LOCALS, o = UiSetter.MEASURE_POLICY, p = UiSetter.KEY_HASH;

    public static ThemeColors typography(Object composer) {
        return (ThemeColors) ((Composer) composer).consume(ThemeLocal.TYPOGRAPHY);
    }

    public static ThemeColors currentTypography(Object composer) {
        return typography(composer);
    }

    /** The theme's colours (as LocationCache.currentHost). */
    public static Dimen currentHost(Object composer) {
        return colors(composer);
    }

    public static Dimen colors(Object composer) {
        return (Dimen) ((Composer) composer).consume(ThemeLocal.COLORS);
    }

    public static Dimen colorScheme(Object composer) {
        return colors(composer);
    }

    public static ShapeTokens shapes(Object composer) {
        return ComposeUi.shapes(composer);
    }

    /** An effect over a request: start, stop and error callbacks by their flags (SyncEffectInvoker restarts it; RestartBlockPieces.SyncEffect). */
    public static void syncEffect(ChatRequest source, ValueMapper mapper, boolean enabled, Action onStart, boolean retain, Action onStop,
            boolean rethrow, Action onError, unnamed.Composer composer, int changed) {
        composer.startRestartGroup(-646839061);
        RestartBlockPieces.SyncEffect(source, mapper, enabled, onStart, retain, onStop, rethrow, onError, composer, 0);
        ComposerEffect scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SyncEffectInvoker(source, mapper, enabled, onStart, retain, onStop, rethrow, onError, changed);
        }
    }
}
