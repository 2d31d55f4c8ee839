package unnamed;

/** A name for kotlin's Function1 (a one-argument callback or lambda). */
public interface Fn1 extends kotlin.jvm.functions.Function1 {
}
