package unnamed;

/** Kotlin's Function2 under the name a task item's checked callback (ActionLambda2 kind 20) has. */
public interface TwoArgCallback extends kotlin.jvm.functions.Function2 {
}
