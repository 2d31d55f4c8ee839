/*
 * Illegal-state error naming the AccountTier a request needs, with the tier's display name in the
 * message and a flag for forcing an upgrade.
 */
package unnamed;

public final class SubscriptionTierException extends IllegalStateException {
    public final AccountTier requiredTier;
    public final boolean forceUpgrade;

    public SubscriptionTierException(AccountTier requiredTier, boolean forceUpgrade) {
        super(ComposeSlotTable.format("subscription tier ", requiredTier.displayName(), " required"));
        requiredTier.getClass();
        this.requiredTier = requiredTier;
        this.forceUpgrade = forceUpgrade;
    }
}
