/*
 * Models a function reference with a stored arity, whose identity is its name, signature, bound
 * receiver and owner. equals compares those four fields; hashCode mixes owner, name and signature,
 * so equal references always hash alike. toString reports the function by name, or as a
 * constructor for "<init>". It falls back to that text unless a previously set reflected object
 * differs from this one, in which case that object's text is used.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public class FunctionReferenceAdapter extends CallableReferenceBase implements ArityFunction, ReflectedCallable, ComposeBlock {
    public final byte arity;

    public FunctionReferenceAdapter(int arity, Class owner, String name, String signature, int flags) {
        // Unbound references use EmptyValue.INSTANCE as receiver, so two unbound references to the
        // same function compare equal on that field.
        this(arity, EmptyValue.INSTANCE, owner, name, signature, flags);
    }

    public FunctionReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        // Only bit 0 of flags reaches the base class, as a boolean; other bits are ignored.
        super(receiver, owner, name, signature, (flags & 1) == 1);
        // The cast keeps the low 8 bits, so an arity above 127 would not read back unchanged.
        this.arity = (byte) arity;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final boolean equals(Object obj) {
        ReflectedCallable target = this;
        if (obj != this) {
            if (obj instanceof FunctionReferenceAdapter) {
                FunctionReferenceAdapter other = (FunctionReferenceAdapter) obj;
                // Arity is not part of equality; two references differing only in arity are equal.
                if (!this.name.equals(other.name) || !this.signature.equals(other.signature) || !Intrinsics.areEqual(this.receiver, other.receiver) || !getOwner().equals(other.getOwner())) {
                    return false;
                }
                return true;
            } else if (!(obj instanceof FunctionReferenceAdapter)) {
                return false;
            } else {
                // Unreachable: the branch above already handles this type.
                ReflectedCallable reflected = this.reflected;
                if (reflected == null) {
                    computeReflected();
                    // After computeReflected, the reference records itself as its own reflected
                    // form.
                    this.reflected = this;
                } else {
                    target = reflected;
                }
                return obj.equals(target);
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        getOwner();
        int hash = FragmentStateUtil.hashWithString(getOwner().hashCode() * 31, 31, this.name);
        return this.signature.hashCode() + hash;
    }

    @Override
    public final String toString() {
        ReflectedCallable reflected = this.reflected;
        if (reflected == null) {
            computeReflected();
            this.reflected = this;
            reflected = this;
        }
        if (reflected != this) {
            return reflected.toString();
        }
        String str = this.name;
        // JVM constructors carry the name "<init>", which gets its own message.
        if ("<init>".equals(str)) {
            return "constructor (Kotlin reflection is not available)";
        }
        return ComposeSlotTable.concat("function ", str, " (Kotlin reflection is not available)");
    }
}
