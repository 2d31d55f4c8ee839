package unnamed;

import kotlin.jvm.functions.Function3;

/** Kotlin's Function3 with invoke() named d(). */
public interface rp1 extends Function3<Object, Object, Object, Object> {
    Object d(Object a, Object b, Object c);

    default Object invoke(Object a, Object b, Object c) {
        return d(a, b, c);
    }
}
