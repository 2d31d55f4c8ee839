package unnamed;

import kotlin.jvm.functions.Function3;

/** Kotlin's Function3 under the name of the files' three-argument callbacks. */
public interface TriFunction extends Function3 {
}
