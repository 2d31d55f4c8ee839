package unnamed;

/** A name for kotlin's Function0 (a no-argument callback or lambda). */
public interface Fn0 extends kotlin.jvm.functions.Function0 {
}
