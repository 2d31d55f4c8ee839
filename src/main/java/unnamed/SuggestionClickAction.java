package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * A suggested plan's primary button (PlanSuggestionCard): while a capability the plan needs is still missing, its
 * request goes to the app's request router (the first one missing); once none is, the button is busy while the
 * suggestion is taken (onAccept), so a card offered again (its saved plan edited or deleted) shows its label.
 */
public final class SuggestionClickAction implements ActionCallback {
    public final boolean isAction;
    public final List capabilities;
    public final Transformer requestCapability;
    public final ActionCallback onCapabilities;
    public final ActionCallback onAccept;
    public final Plan plan;
    public final Context context;
    public final MutableState2 busy;

    public SuggestionClickAction(boolean isAction, List capabilities, Transformer requestCapability, ActionCallback onCapabilities, ActionCallback onAccept, Plan plan,
            Context context, MutableState2 busy) {
        this.isAction = isAction;
        this.capabilities = capabilities;
        this.requestCapability = requestCapability;
        this.onCapabilities = onCapabilities;
        this.onAccept = onAccept;
        this.plan = plan;
        this.context = context;
        this.busy = busy;
    }

    @Override
    public Object invoke() {
        List missing = new ArrayList();
        for (Object capability : capabilities) {
            if (!((CapabilityCheck) capability).isGranted(context)) missing.add(capability);
        }
        if (!missing.isEmpty()) {
            requestCapability.map(missing.get(0));
            onCapabilities.invoke();
        } else {
            busy.setValue(Boolean.TRUE);
            onAccept.invoke();
            busy.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
