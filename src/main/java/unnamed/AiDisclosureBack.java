package unnamed;

import kotlin.Unit;

/** Kind 21: the AI disclosure's back handler (Util.composeAlertDetails): runs onBack. */
public final class AiDisclosureBack implements ap1 {
    private final Action onBack;

    public AiDisclosureBack(Action onBack, byte kind) {
        this.onBack = onBack;
    }

    @Override
    public Object b() {
        onBack.invoke();
        return Unit.INSTANCE;
    }
}
