package unnamed;

import java.util.List;

/** Supplies a list read afresh on every call: kind 20 is the user's plans as PlanRepository holds them now. */
public final class LambdaSupplier implements ActionCallback {
    public final byte kind;

    public LambdaSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return (List) PlanRepository.plansState.getValue();
    }
}
