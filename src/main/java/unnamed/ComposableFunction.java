/*
 * Captures the arguments of one of two composable calls and replays them later as a two-argument
 * function taking a composer handle and an Integer. Each constructor fixes kind and stores its
 * arguments in shared Object slots. invoke casts each slot back to the type that constructor
 * accepted and forwards the call: to ComposeLayout.surface when kind is 0, and to
 * PlannerUtils.PlanEditor otherwise. The stored flags are ORed with 1 and passed through
 * Composer.updateChangedFlags, and the stored mask is the last argument.
 */
package unnamed;
import androidx.compose.foundation.gestures.FlingBehavior;

public final class ComposableFunction implements TwoArgFunction {

    /**
     * Chooses the target in invoke: 0 means the surface call and any other value means PlanEditor.
     * The constructors only ever set 0 or 1.
     */
    public final byte kind;
    /**
     * The slots from content through options hold different types depending on kind. For example,
     * colors holds a LazyGridState when kind is 1 and a ColorSchemeSpec when kind is 0, so casting
     * with the wrong kind would throw ClassCastException.
     */
    public final Object content;
    public final ComposeModifier modifier;
    public final Object colors;
    public final Object typography;
    public final Object elevation;
    public final Object shape;
    public final BorderSpec border;
    public final Object interaction;
    public final ComposeBlock options;
    public final int flags;
    /**
     * Keeps only the low 16 bits of the constructor's mask argument. invoke widens it back to int
     * when forwarding.
     */
    public final short mask;
    public final boolean enabled;

    /**
     * Sets kind 1, so invoke later passes these arguments to PlanEditor in this same order.
     */
    public ComposableFunction(ContentSpec content, ComposeModifier modifier, androidx.compose.foundation.lazy.grid.LazyGridState colors, BorderSpec border, TypographySpec typography, NestedScrollConsumer elevation, FlingBehavior shape, boolean enabled, TextLayoutSpec interaction, ValueMapper options, int flags, int mask) {
        this.kind = 1;
        this.content = content;
        this.modifier = modifier;
        this.colors = colors;
        this.border = border;
        this.typography = typography;
        this.elevation = elevation;
        this.shape = shape;
        this.enabled = enabled;
        this.interaction = interaction;
        this.options = options;
        this.flags = flags;
        this.mask = (short) mask;
    }

    /**
     * Sets kind 0, so invoke later passes these arguments to ComposeLayout.surface in this same
     * order.
     */
    public ComposableFunction(Action content, ComposeModifier modifier, boolean enabled, ColorSchemeSpec colors, TypographyStyle typography, ElevationStyle elevation, ShapeStyle shape, BorderSpec border, TextAlignSpec interaction, ComposableContent options, int flags, int mask) {
        this.kind = 0;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.typography = typography;
        this.elevation = elevation;
        this.shape = shape;
        this.border = border;
        this.interaction = interaction;
        this.options = options;
        this.flags = flags;
        this.mask = (short) mask;
    }

    /**
     * The first argument must be a ComposerHandle and the second an Integer, or a cast throws.
     * After the forwarded call finishes, invoke returns UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke(Object composer, Object changedMask) {
        byte kind = this.kind;
        Object result = UnitValue.INSTANCE;
        int n = this.flags;
        ComposeBlock composable = this.options;
        Object textAlign = this.interaction;
        Object shapeStyle = this.shape;
        Object elevationStyle = this.elevation;
        Object typography = this.typography;
        Object border = this.colors;
        Object p1 = this.content;
        switch (kind) {
            case 0: {
                Action action = (Action) p1;
                ColorSchemeSpec scheme = (ColorSchemeSpec) border;
                TypographyStyle typographyStyle = (TypographyStyle) typography;
                ElevationStyle elevation = (ElevationStyle) elevationStyle;
                ShapeStyle shape = (ShapeStyle) shapeStyle;
                TextAlignSpec align = (TextAlignSpec) textAlign;
                ComposableContent content = (ComposableContent) composable;
                ComposerHandle composer2 = (ComposerHandle) composer;
                int mask = ((Integer) changedMask).intValue();
                // The lowest bit of the stored flags is set before conversion; for example, flags
                // 4 become 5 before updateChangedFlags sees them.
                int interleaved = Composer.updateChangedFlags(n | 1);
                int packedBits = this.mask;
                ComposeLayout.surface(action, this.modifier, this.enabled, scheme, typographyStyle, elevation, shape, this.border, align, content, composer2, interleaved, packedBits);
                return result;
            }
            default: {
                ContentSpec content = (ContentSpec) p1;
                androidx.compose.foundation.lazy.grid.LazyGridState colors = (androidx.compose.foundation.lazy.grid.LazyGridState) border;
                TypographySpec typographySpec = (TypographySpec) typography;
                NestedScrollConsumer nestedScrollConsumer = (NestedScrollConsumer) elevationStyle;
                FlingBehavior fontResolverSpec = (FlingBehavior) shapeStyle;
                TextLayoutSpec layout = (TextLayoutSpec) textAlign;
                ValueMapper valueMapper = (ValueMapper) composable;
                ComposerHandle composer3 = (ComposerHandle) composer;
                int mask2 = ((Integer) changedMask).intValue();
                int interleaved2 = Composer.updateChangedFlags(n | 1);
                int packedBits2 = this.mask;
                PlannerUtils.PlanEditor(content, this.modifier, colors, this.border, typographySpec, nestedScrollConsumer, fontResolverSpec, this.enabled, layout, valueMapper, composer3, interleaved2, packedBits2);
                return result;
            }
        }
    }
}
