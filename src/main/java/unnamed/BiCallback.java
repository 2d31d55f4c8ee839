package unnamed;

import kotlin.jvm.functions.Function2;

/** Kotlin's Function2 under the name of the files' two-argument callbacks. */
public interface BiCallback extends Function2 {
}
