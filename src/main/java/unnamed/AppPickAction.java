package unnamed;

import android.content.Context;
import kotlin.Unit;

/**
 * The app card's confirm: with usage access granted, hands the app-opens condition (the chosen
 * package, the condition's id or a new one) to onSave; without it, keeps the chosen package for
 * the settings action and shows the permission prompt.
 */
public final class AppPickAction implements ActionCallback {
    public final MutableState2 packageState;
    public final Context context;
    public final ValueMapper onSave;
    public final String conditionId;
    public final MutableState2 pendingState;
    public final MutableState2 promptState;

    public AppPickAction(MutableState2 packageState, Context context, ValueMapper onSave, String conditionId, MutableState2 pendingState, MutableState2 promptState) {
        this.packageState = packageState;
        this.context = context;
        this.onSave = onSave;
        this.conditionId = conditionId;
        this.pendingState = pendingState;
        this.promptState = promptState;
    }

    @Override
    public Object invoke() {
        String packageName = (String) packageState.getValue();
        if (CapabilityCheck.AppUsage.isGranted(context)) {
            onSave.map(new LinkNode(packageName, conditionId == null ? FragmentStateUtil.randomUuid() : conditionId));
        } else {
            pendingState.setValue(packageName);
            promptState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
