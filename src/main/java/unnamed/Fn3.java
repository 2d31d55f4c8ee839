package unnamed;

/** A name for kotlin's Function3 (a three-argument lambda, such as a composable body with a scope). */
public interface Fn3 extends kotlin.jvm.functions.Function3 {
}
