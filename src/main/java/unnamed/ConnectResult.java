/*
 * Bundles the outcome of one connection attempt as an immutable value: the request tried, an
 * optional follow-up and an optional Throwable. equals, hashCode and toString cover all three
 * fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

/**
 * Result of a connection attempt: the plan tried, an optional next plan to try and an
 * optional failure.
 */
public final class ConnectResult {
    public final CancellableRequest plan;
    public final CancellableRequest nextPlan;
    public final Throwable throwable;

    /**
     * This shorthand always leaves nextPlan null. Bit 4 of mask discards the given throwable, so
     * mask 4 yields a result with no failure, while mask 0 keeps it.
     */
    public ConnectResult(final CancellableRequest plan, final Throwable throwable, final int mask) {
        this(plan, null, (mask & 4) != 0 ? null : throwable);
    }

    public ConnectResult(final CancellableRequest plan, final ConnectionPlan nextPlan, final Throwable throwable) {
        this.plan = plan;
        this.nextPlan = nextPlan;
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConnectResult)) {
            return false;
        }
        final ConnectResult connectResult = (ConnectResult)o;
        return Intrinsics.areEqual(this.plan, connectResult.plan) && Intrinsics.areEqual(this.nextPlan, connectResult.nextPlan) && Intrinsics.areEqual(this.throwable, connectResult.throwable);
    }

    @Override
    public final int hashCode() {
        // plan is hashed without a null check, so hashCode needs a non-null plan. A null nextPlan
        // or throwable counts as 0, which gives plan.hashCode() * 961 when both are null.
        final int n = this.plan.hashCode() * 31;
        final CancellableRequest nextPlan = this.nextPlan;
        final int n2 = 0;
        int hashCode;
        if (nextPlan == null) {
            hashCode = 0;
        }
        else {
            hashCode = nextPlan.hashCode();
        }
        final int n3 = (n + hashCode) * 31;
        final Throwable throwable = this.throwable;
        int hashCode2 = n2;
        if (throwable != null) {
            hashCode2 = throwable.hashCode();
        }
        return n3 + hashCode2;
    }

    @Override
    public final String toString() {
        return "ConnectResult(plan=" + this.plan + ", nextPlan=" + this.nextPlan + ", throwable=" + this.throwable + ")";
    }
}
