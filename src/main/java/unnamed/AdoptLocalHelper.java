package unnamed;

import kotlin.Unit;

/**
 * The adopt-local choice's options (AdoptLocalLambda case 2): kind 20 picks adding this device's plans
 * to the account (true), 21 removing them (false).
 */
public final class AdoptLocalHelper implements ap1 {
    public final v03 selection;
    public final byte kind;

    public AdoptLocalHelper(v03 selection, byte kind) {
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        selection.setValue(kind == 20);
        return Unit.INSTANCE;
    }
}
