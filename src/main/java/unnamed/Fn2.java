package unnamed;

/** A name for kotlin's Function2 (a two-argument callback, or a composable body taking (composer, changed)). */
public interface Fn2 extends kotlin.jvm.functions.Function2 {
}
