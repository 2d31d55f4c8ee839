/*
 * Keeps the eight arguments of a step card call in fields and replays them as a call to
 * JsonFactory.StepCard each time it is invoked with a composer. The constructor fills every slot
 * and sets kind 4; invoke casts each slot back to the type StepCard takes and passes them in
 * StepCard's own parameter order.
 */
package unnamed;
import kotlin.jvm.internal.FunctionBase;
import kotlin.Unit;

import android.content.Context;

import com.sepamo.app.R;

/**
 * The step card's restart block (JsonFactory.StepCard), moved out of the class ConditionCards calls ComposeLambdaBlock
 * (its kind 4; kinds 1 and 3 are back in ComposeLambdaBlock, kind 2 moved on to LibraryDatePickerContent):
 * composes the card again with the eight slots its constructor filled.
 */
public final class GateLambdaBlock implements TwoArgFunction {
    /**
     * Always 4, set by the constructor; invoke takes the same branch whatever its value.
     */
    public final byte $kind;
    public final java.lang.Object eighth;
    public final java.lang.Object fifth;
    public final java.lang.Object first;
    public final java.lang.Object fourth;
    public final java.lang.Object seventh;
    public final java.lang.Object second;
    public final java.lang.Object sixth;
    public final java.lang.Object third;

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        byte kind = $kind;
        Unit result = Unit.INSTANCE;
        java.lang.Object eighth = this.eighth;
        java.lang.Object seventh = this.seventh;
        java.lang.Object first = this.first;
        java.lang.Object sixth = this.sixth;
        java.lang.Object fourth = this.fourth;
        java.lang.Object second = this.second;
        java.lang.Object fifth = this.fifth;
        java.lang.Object third = this.third;

        // The switch has only a default branch, so every kind follows the same path.
        switch (kind) {
            default: {
                Line line3 = (Line) third;
                ActionCallback onRemove = (ActionCallback) fifth;
                ValueMapper onChange = (ValueMapper) second;
                ValueMapper onKeyChange = (ValueMapper) fourth;
                ActionCallback canRunCondition = (ActionCallback) sixth;
                ValueMapper esComposer2 = (ValueMapper) first;
                ValueMapper block = (ValueMapper) seventh;
                ComposeModifier title = (ComposeModifier) eighth;
                // The first argument is the composer the card is drawn with.
                UiComposer composer5 = (UiComposer) obj;
                // The changed flags are recomputed from the fixed value 9 on every call rather
                // than taken from the caller.
                JsonFactory.StepCard(line3, onRemove, onChange, onKeyChange, canRunCondition, esComposer2, block, title, composer5, Composer.updateChangedFlags(9));
                return result;
            }
        }
    }

    /**
     * Slot names do not follow StepCard's order: line goes to third, onChange to second and mapper
     * to first, so invoke's casts must match this mapping if either side changes.
     */
    public GateLambdaBlock(Line line, ActionCallback onRemove, ValueMapper onChange, ValueMapper onKeyChange, ActionCallback canRunCondition, ValueMapper mapper, ValueMapper block, ComposeModifier composeModifier, int i) {
        this.$kind = 4;
        this.third = line;
        this.fifth = onRemove;
        this.second = onChange;
        this.fourth = onKeyChange;
        this.sixth = canRunCondition;
        this.first = mapper;
        this.seventh = block;
        this.eighth = composeModifier;
    }
}
