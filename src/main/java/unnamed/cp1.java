package unnamed;

import kotlin.jvm.functions.Function1;

/** Kotlin's Function1 with invoke() named f(). */
public interface cp1 extends Callback {
    Object f(Object value);

    default Object invoke(Object value) {
        return f(value);
    }
}
