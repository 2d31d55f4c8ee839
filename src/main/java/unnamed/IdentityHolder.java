/*
 * Wraps a NumberState as a ValueCallback that delegates to it as its function. It is equal to any
 * ValueCallback that is also a FunctionAdapter with an equal delegate, and hashes as the owner.
 * Wrappers around the same owner therefore compare and hash alike.
 */
package unnamed;
import kotlin.jvm.internal.FunctionAdapter;

public final class IdentityHolder implements ValueCallback, FunctionAdapter {
    public final NumberState owner;

    public IdentityHolder(NumberState owner) {
        this.owner = owner;
    }

    @Override
    public final ComposeBlock getFunctionDelegate() {
        return this.owner;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ValueCallback) || !(obj instanceof FunctionAdapter) || !this.owner.equals(((FunctionAdapter) obj).getFunctionDelegate())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.owner.hashCode();
    }
}
