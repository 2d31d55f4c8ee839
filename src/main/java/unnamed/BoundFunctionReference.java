package unnamed;

/** Kotlin's FunctionReferenceImpl as the files extend it: f is the bound receiver. */
public abstract class BoundFunctionReference extends FunctionReferenceBase {
    public final Object f;

    public BoundFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.f = receiver;
    }
}
