package unnamed;

import kotlin.jvm.functions.Function2;

/** Kotlin's Function2 under the name of the files' two-argument content blocks (like BiCallback). */
public interface BinaryFunction extends Function2 {
}
