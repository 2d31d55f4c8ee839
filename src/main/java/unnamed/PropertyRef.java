package unnamed;

import androidx.compose.runtime.State;

/**
 * Kotlin's PropertyReference0Impl: a bound `receiver::value` reference (the semantics files hold
 * arrays of them). Kind 2, the one the files create, reads the value of a Compose State.
 */
public class PropertyRef extends PropertyReferenceBase {
    public final byte kind;

    public PropertyRef(Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object get() {
        return ((State) this.receiver).getValue();
    }
}
