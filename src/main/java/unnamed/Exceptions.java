package unnamed;

/** Kotlin's throw helpers under the screen lambdas' holder name: the members of Errors. */
public final class Exceptions extends Errors {
    private Exceptions() {
    }
}
