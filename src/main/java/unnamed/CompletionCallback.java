package unnamed;

/** A one-argument completion callback (CodeInputHandler: the checked code goes to it). */
public interface CompletionCallback extends kotlin.jvm.functions.Function1 {
}
