package unnamed;

import kotlin.jvm.functions.Function2;

/** Kotlin's Function2 under its short name. */
public interface qp1 extends Function2 {
}
