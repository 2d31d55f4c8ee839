package unnamed;

/** Kotlin's KFunction (a function reference). */
public interface ComposeBlock extends kotlin.reflect.KFunction {
}
