package unnamed;

import kotlin.jvm.internal.Lambda;

/** Kotlin's Lambda (a function object of the given arity) under the name the files extend. */
public abstract class AbstractLambda extends Lambda {
    public AbstractLambda(int arity) {
        super(arity);
    }
}
