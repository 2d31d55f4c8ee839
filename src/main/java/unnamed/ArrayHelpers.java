package unnamed;

/** Releasing through a function reference (TaskRunner kind 4): the reference is called with no arguments. */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static void release(kotlin.reflect.KFunction reference) {
        ((kotlin.jvm.functions.Function0) reference).invoke();
    }
}
