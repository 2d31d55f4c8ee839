package unnamed;

/** Kotlin's FunctionReferenceImpl as the files extend it under its R8 name: f is the bound receiver. */
public abstract class bq1 extends FunctionReferenceBase {
    public final Object f;

    public bq1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.f = receiver;
    }
}
