package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 4: a requirement's upgrade action (checkRequirements): asks onUpgrade for the required tier. */
public final class UpgradeTierAction implements Action {
    private final Function1 onUpgrade;
    private final AccountTier tier;

    public UpgradeTierAction(Function1 onUpgrade, AccountTier tier, byte kind) {
        this.onUpgrade = onUpgrade;
        this.tier = tier;
    }

    @Override
    public Object invoke() {
        onUpgrade.invoke(tier);
        return kotlin.Unit.INSTANCE;
    }
}
