package unnamed;

import kotlin.jvm.functions.Function0;

/** Kotlin's Function0 under the name the files use: the other method names hand on to invoke(). */
public interface Action extends Function0 {
    default Object run() {
        return invoke();
    }

    default Object execute() {
        return invoke();
    }

    default Object get() {
        return invoke();
    }

    default Object runTask() {
        return invoke();
    }

    default Object create() {
        return invoke();
    }

    default Object perform() {
        return invoke();
    }

    default Object current() {
        return invoke();
    }

    default Object b() {
        return invoke();
    }
}
