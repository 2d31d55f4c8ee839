package unnamed;
import kotlin.jvm.internal.FunctionBase;
import kotlin.Unit;

import android.content.Context;

import com.sepamo.app.R;

/**
 * The condition picker's restart block (kind 0; the TwoArgFunction's four other bodies went to
 * GateLambdaBlock): composes ConditionCards.ConditionPicker again with the eight generic slots it
 * captured.
 */
public final class ComposeLambdaBlock implements TwoArgFunction {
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

        switch (kind) {
            // Kinds 0 and 1 come only from the generic constructor, which takes the kind from its
            // caller. The casts here assume that constructor's slot order.
            case 0: {
                ComposeScope composeScope = ComposeScope.of(first);
                Line line = (Line) third;
                ValueMapper onSave = (ValueMapper) second;
                ValueMapper onClear = (ValueMapper) fourth;
                Action onBack = (Action) fifth;
                Action onDeleteRequest = (Action) sixth;
                java.lang.String canDeleteReason = (java.lang.String) seventh;
                java.lang.String esComposer = (java.lang.String) eighth;
                UiComposer composer = (UiComposer) obj;
                ConditionCards.ConditionPicker(composeScope, line, onSave, onClear, onBack, onDeleteRequest, canDeleteReason, esComposer, composer, Composer.updateChangedFlags(3521));
                return result;
            }
            default:
                return result;
        }
    }

    /**
     * The trailing int is not stored, and kind is used as given. Slot layout: obj goes to first,
     * obj2 to third, the mappers to second and fourth, the functions to fifth and sixth.
     */
    public ComposeLambdaBlock(java.lang.Object obj, java.lang.Object obj2, ValueMapper mapper, ValueMapper mapper2, java.lang.Object function, java.lang.Object function2, java.lang.Object obj3, java.lang.Object obj4, int i, byte kind) {
        this.$kind = kind;
        this.first = obj;
        this.third = obj2;
        this.second = mapper;
        this.fourth = mapper2;
        this.fifth = function;
        this.sixth = function2;
        this.seventh = obj3;
        this.eighth = obj4;
    }
}
