package unnamed;

/** Kotlin's FunctionBase (a function object with an arity). */
public interface ArityFunction extends kotlin.jvm.internal.FunctionBase {
}
