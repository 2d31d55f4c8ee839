package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;

/**
 * Kind 8: restarts Util.composeAiSharing with the same arguments. The step action editor's (AppStepActions): kind 3, the
 * home card's save with the tick rules' gates (the card with the action's id and priority, DispatchLambda kind 2); kind 4, the
 * picked app of the device action's app search (StepActionForms.pickedApp). Kind 21: restarts Util.deckGroupList (its default
 * modifier).
 */
public final class bs0 implements qp1 {
    private final LinkedHashMap sharing;
    private final qp1 onToggle;
    private final qx2 modifier;
    private final int changed;
    private final Object first, second, third;
    private final byte kind;

    public bs0(LinkedHashMap sharing, qp1 onToggle, qx2 modifier, int changed, byte kind) {
        this.sharing = sharing;
        this.onToggle = onToggle;
        this.modifier = modifier;
        this.changed = changed;
        this.first = this.second = this.third = null;
        this.kind = kind;
    }

    public bs0(Object first, Object second, Object third, byte kind) {
        this.sharing = null;
        this.onToggle = null;
        this.modifier = null;
        this.changed = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    public bs0(List cards, cp1 onPlanAction, DeckNavigator navigator, int changed, byte kind) {
        this.sharing = null;
        this.onToggle = null;
        this.modifier = null;
        this.changed = changed;
        this.first = cards;
        this.second = onPlanAction;
        this.third = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        if (kind == 3) {
            qp1 onSaveWithIssues = (qp1) first;
            return new DispatchLambda((Transformer) action -> onSaveWithIssues.invoke(action, changedNow), second, (MutableState2) third, (byte) 2).map(composer);
        }
        if (kind == 21) {
            Util.deckGroupList((List) first, (cp1) second, (DeckNavigator) third, null, Composer.of((androidx.compose.runtime.Composer) composer),
                    Composer.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        if (kind == 4) {
            StepActionForms.pickedApp((AppEntry) first, third, second, composer);
            return Unit.INSTANCE;
        }
        Util.composeAiSharing(sharing, onToggle, modifier, Composer.of((androidx.compose.runtime.Composer) composer),
                Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
