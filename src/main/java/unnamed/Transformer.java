package unnamed;

import kotlin.jvm.functions.Function1;

/** Kotlin's Function1 under the name the files use: implementors write map(), invoke(), transform() and accept() call it. */
public interface Transformer extends Callback {
    Object map(Object value);

    default Object invoke(Object value) {
        return map(value);
    }

    default Object transform(Object value) {
        return map(value);
    }

    default Object accept(Object value) {
        return map(value);
    }
}
