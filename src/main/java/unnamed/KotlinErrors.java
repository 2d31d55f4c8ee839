package unnamed;

/** Kotlin's throw helpers under ComposableBlock's holder name: the members of Errors, and first() on an empty collection. */
public final class KotlinErrors extends Errors {
    private KotlinErrors() {
    }

    public static void noSuchElement() {
        throw new java.util.NoSuchElementException();
    }
}
