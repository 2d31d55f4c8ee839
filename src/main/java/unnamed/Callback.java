package unnamed;

import kotlin.jvm.functions.Function1;

/** Kotlin's Function1 under the name of the files' one-argument callbacks. */
public interface Callback extends Function1 {
}
