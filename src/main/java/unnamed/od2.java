package unnamed;

/** Kotlin's Lambda base under its shrunk name (see AbstractLambda). */
public abstract class od2 extends AbstractLambda {
    public od2(int arity) {
        super(arity);
    }
}
