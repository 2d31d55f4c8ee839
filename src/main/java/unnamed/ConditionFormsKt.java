package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The condition forms as the files call them (ConditionCards' group/latched/not/sustained cards,
 * ScreenContentLambda2, MultiContentLambda kind 1): ConditionNode(scope, step, onConfirm, onBack,
 * existing, sections, onRemove, onClose, values, title, subtitle, composer, changed, defaults) is the
 * form ConditionFormUi.ConditionForm draws. A set bit of defaults (counted by parameter after the
 * scope: 8 existing, 32 onRemove, 64 onClose, 256 title, 512 subtitle) leaves that parameter at its
 * default, null. sections and values are passed on by the callers but read by no form here.
 */
public final class ConditionFormsKt {
    private ConditionFormsKt() {
    }

    public static void ConditionNode(Object scope, ConditionRequest request, Function1 onConfirm, Function0 onBack, Object existing,
            Object sections, Function0 onRemove, Function0 onClose, Object values, String title, String subtitle,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ConditionFormUi.ConditionForm(scope, request, onConfirm, onBack,
                (defaults & 8) != 0 || !(existing instanceof StyleNode) ? null : (StyleNode) existing,
                (defaults & 32) != 0 ? null : onRemove, (defaults & 64) != 0 ? null : onClose,
                (defaults & 256) != 0 ? null : title, (defaults & 512) != 0 ? null : subtitle, composer, 0);
    }
}
