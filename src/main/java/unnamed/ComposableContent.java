package unnamed;

import kotlin.jvm.functions.Function3;

/** Kotlin's Function3 under the name of the files' content lambdas (scope, composer, flags). */
public interface ComposableContent extends Function3 {
}
