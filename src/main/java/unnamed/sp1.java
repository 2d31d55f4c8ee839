/*
 * Lets a four-argument function be written by implementing i alone.
 */
package unnamed;

import kotlin.jvm.functions.Function4;

/** Kotlin's Function4 with invoke() named i(). */
public interface sp1 extends Function4<Object, Object, Object, Object, Object> {
    Object i(Object a, Object b, Object c, Object d);

    /**
     * Function4 callers land here, which hands straight to i.
     */
    default Object invoke(Object a, Object b, Object c, Object d) {
        return i(a, b, c, d);
    }
}
