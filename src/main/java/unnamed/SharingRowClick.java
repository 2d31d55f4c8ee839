package unnamed;

import kotlin.Unit;

/** Kind 0: a sharing row's click (Util.composeAiSharing): onToggle gets the item and its switched value. */
public final class SharingRowClick implements ap1 {
    private final qp1 onToggle;
    private final SharingTool item;
    private final boolean enabled;

    public SharingRowClick(qp1 onToggle, SharingTool item, boolean enabled, byte kind) {
        this.onToggle = onToggle;
        this.item = item;
        this.enabled = enabled;
    }

    @Override
    public Object b() {
        onToggle.invoke(item, !enabled);
        return Unit.INSTANCE;
    }
}
