/*
 * Renders a step's condition form inside a column as a composable body that takes a scope, a
 * composer and change flags. The constructor stores the form's arguments. invoke() casts them back
 * and passes them to ConditionFormsKt.ConditionNode, unless the composer lets it skip this group.
 */
package unnamed;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.material3.TimePickerState;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import android.content.Context;
import com.sepamo.app.R;
import java.util.List;
import java.util.ListIterator;

/**
 * The condition dialog's content (moved from MultiContentLambda, its kind 1): the condition form of
 * ConditionFormsKt that ConditionCards.render shows in the step-layout dialog.
 */
public final class ConditionDialogContent implements TriFunction {
    // Selects which content block invoke() renders
    public final byte kind;
    /**
     * first to seventh hold the arguments in the order invoke() passes them after the scope: first
     * the request, third onConfirm, second onBack, fourth the existing condition, fifth sections,
     * sixth onRemove, seventh values.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    public ConditionDialogContent(ConditionRequest conditionRequest, Transformer transformer, Action actionCallback, StyleNode colorStyle, Function2 function2, Action actionCallback2, Function3 composableLambda) {
        // Only kind 1 is handled in invoke(), so this constructor always builds the condition
        // form.
        this.kind = 1;
        this.first = conditionRequest;
        // The transformer goes to third and the callback to second; invoke() reads them from these
        // same slots, so changing one side alone swaps onConfirm and onBack.
        this.third = transformer;
        this.second = actionCallback;
        this.fourth = colorStyle;
        this.fifth = function2;
        this.sixth = actionCallback2;
        this.seventh = composableLambda;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        int i = this.kind;
        UiNodeFactory composableMarker = ComposeDefaults.NODE_FACTORY;
        DefaultPadding defaultPadding = DefaultPadding.INSTANCE;
        Object emptyMarker = ComposerEmpty.EMPTY;
        Object unit = UnitResult.INSTANCE;
        Object seventh = this.seventh;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 1:
                ConditionRequest conditionRequest = (ConditionRequest) first;
                Transformer transformer6 = (Transformer) third;
                ActionCallback actionCallback2 = (ActionCallback) second;
                StyleNode colorStyle2 = (StyleNode) fourth;
                BiCallback function2_2 = (BiCallback) fifth;
                ActionCallback actionCallback3 = (ActionCallback) sixth;
                TriFunction composableLambda = (TriFunction) seventh;
                ColumnScope columnScope = (ColumnScope) scopeArg;
                UiComposer composer2 = (UiComposer) composerArg;
                int intValue2 = ((Integer) flagsArg).intValue();
                // When neither bit 2 nor bit 4 is set, the caller gave no verdict on the scope, so
                // the composer is asked: 4 if the scope changed, 2 if not.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.changed(columnScope) ? 4 : 2;
                }
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 19) != 18)) {
                    // Defaults 832 is 512 + 256 + 64, so subtitle, title and onClose fall back to
                    // null whatever is passed here. Only the scope's change bits are kept by the
                    // mask 14.
                    ConditionFormsKt.ConditionNode(columnScope, conditionRequest, transformer6, actionCallback2, colorStyle2, function2_2, actionCallback3, null, composableLambda, null, null, composer2, (intValue2 & 14) | 32832, 832);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            // Any kind other than 1 emits nothing and just returns the unit result.
            default:
                return unit;
        }
    }
}
