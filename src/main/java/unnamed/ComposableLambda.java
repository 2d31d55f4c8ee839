/*
 * Stores the arguments of one of four composable calls so Compose can call it again as a Function2
 * taking a composer and a changed value. kind chooses the target. The constructors put differently
 * typed arguments into the same Object fields. invoke casts each field back to the type that its
 * kind expects, sets bit 1 in the saved changed flags, passes them through
 * Composer.updateChangedFlags, and forwards everything with the composer. The third constructor
 * always sets kind 3, which invoke handles in its default branch as a date-picker call.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableLambda implements Function2 {
    // Selects which composable invoke() calls.
    public final byte kind;
    public final Object item;
    public final ComposeModifier modifier;
    public final boolean enabled;
    public final Object colors;
    public final Object shape;
    public final Object slot;
    public final Object scope;
    public final Object host;
    public final int changed;
    /**
     * Stored as a short, so only the low 16 bits survive. For example, 0x10001 becomes 1, and
     * 0x8000 widens back as -32768.
     */
    public final short defaults;

    /**
     * Always kind 0. slot holds a TextAlignSpec and host a ComposableContent, matching the casts
     * in invoke's case 0.
     */
    public ComposableLambda(Action action, ComposeModifier modifier, boolean enabled, ItemColors colors, ItemShape shape, BoxScope scope, TextAlignSpec slot, ComposableContent host, int changed, int defaults) {
        this.kind = 0;
        this.item = action;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.shape = shape;
        this.scope = scope;
        this.slot = slot;
        this.host = host;
        this.changed = changed;
        this.defaults = (short) defaults;
    }

    /**
     * kind comes from the caller. invoke's casts require slot to be a ContentSlot for kind 1 and a
     * StyleSpec for kind 2, with host a ComposableHost in both cases.
     */
    public ComposableLambda(Action action, ComposeModifier modifier, boolean enabled, ItemColors colors, ItemShape shape, Object slot, BoxScope scope, ComposableHost host, int changed, int defaults, byte kind) {
        this.kind = kind;
        this.item = action;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.shape = shape;
        this.slot = slot;
        this.scope = scope;
        this.host = host;
        this.changed = changed;
        this.defaults = (short) defaults;
    }

    /**
     * Field reuse for kind 3: colors holds the MotionSpec, shape the TransitionSpec and host the
     * FocusState. first goes into scope and second into slot, and invoke reads them back in that
     * crossed order.
     */
    public ComposableLambda(androidx.compose.material3.DatePickerState dateSource, ComposeModifier modifier, MotionSpec motionSpec, TransitionSpec transitionSpec, Function2 first, Function2 second, boolean enabled, FocusState focusState, int changed, int defaults) {
        this.kind = 3;
        this.item = dateSource;
        this.modifier = modifier;
        this.colors = motionSpec;
        this.shape = transitionSpec;
        this.scope = first;
        this.slot = second;
        this.enabled = enabled;
        this.host = focusState;
        this.changed = changed;
        this.defaults = (short) defaults;
    }

    @Override 
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        Object host = this.host;
        Object slot = this.slot;
        Object scope = this.scope;
        Object shape = this.shape;
        Object colors = this.colors;
        Object item = this.item;
        // Any kind other than 0, 1 or 2 falls to the default branch, which casts the fields as the
        // third constructor stored them.
        switch (kind) {
            case 0: {
                Action action = (Action) item;
                ItemColors itemColors = (ItemColors) colors;
                ItemShape itemShape = (ItemShape) shape;
                BoxScope boxScope = (BoxScope) scope;
                TextAlignSpec textAlignSpec = (TextAlignSpec) slot;
                ComposableContent content = (ComposableContent) host;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The saved flags get bit 1 set before updateChangedFlags. For example, changed 6
                // becomes 7.
                int updatedChanged = Composer.updateChangedFlags(changed | 1);
                ComposeLayout.renderActionItem(action, modifier, enabled, itemColors, itemShape, boxScope, textAlignSpec, content, composer, updatedChanged, defaults);
                return unit;
            }
            case 1: {
                Action action = (Action) item;
                ItemColors itemColors = (ItemColors) colors;
                ItemShape itemShape = (ItemShape) shape;
                ContentSlot contentSlot = (ContentSlot) slot;
                BoxScope boxScope = (BoxScope) scope;
                ComposableHost composableHost = (ComposableHost) host;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged = Composer.updateChangedFlags(changed | 1);
                ComposeLayout.renderConditionItem(action, modifier, enabled, itemColors, itemShape, contentSlot, boxScope, composableHost, composer, updatedChanged, defaults);
                return unit;
            }
            case 2: {
                Action action = (Action) item;
                ItemColors itemColors = (ItemColors) colors;
                ItemShape itemShape = (ItemShape) shape;
                StyleSpec styleSpec = (StyleSpec) slot;
                BoxScope boxScope = (BoxScope) scope;
                ComposableHost composableHost = (ComposableHost) host;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged = Composer.updateChangedFlags(changed | 1);
                ComposeLayout.renderStepItem(action, modifier, enabled, itemColors, itemShape, styleSpec, boxScope, composableHost, composer, updatedChanged, defaults);
                return unit;
            }
            default: {
                androidx.compose.material3.DatePickerState dateSource = (androidx.compose.material3.DatePickerState) item;
                MotionSpec motionSpec = (MotionSpec) colors;
                TransitionSpec transitionSpec = (TransitionSpec) shape;
                // Undoes the crossed storage of the third constructor, so first and second reach
                // DatePickerContent.show in their original order.
                Function2 first = (Function2) scope;
                Function2 second = (Function2) slot;
                FocusState focusState = (FocusState) host;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged = Composer.updateChangedFlags(changed | 1);
                DatePickerContent.show(dateSource, modifier, motionSpec, transitionSpec, first, second, enabled, focusState, composer, updatedChanged, defaults);
                return unit;
            }
        }
    }
}
