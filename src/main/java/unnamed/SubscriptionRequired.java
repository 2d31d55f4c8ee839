/*
 * Value stating which account tier is required and whether the trial is used up. required must be
 * non-null, or the constructor throws NullPointerException. Equality compares the tier by identity
 * (==) and the flag. hashCode is required.hashCode() * 31 plus the flag's hash, so equal values
 * hash alike.
 */
package unnamed;

public final class SubscriptionRequired {
    public final AccountTier required;
    public final boolean trialExhausted;

    public SubscriptionRequired(AccountTier required, boolean trialExhausted) {
        required.getClass();
        this.required = required;
        this.trialExhausted = trialExhausted;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionRequired)) {
            return false;
        }
        SubscriptionRequired subscriptionRequired = (SubscriptionRequired) obj;
        if (this.required != subscriptionRequired.required) {
            return false;
        }
        return this.trialExhausted == subscriptionRequired.trialExhausted;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.trialExhausted) + (this.required.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SubscriptionRequired(required=" + this.required + ", trialExhausted=" + this.trialExhausted + ")";
    }
}
