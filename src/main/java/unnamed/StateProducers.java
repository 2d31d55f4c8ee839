/*
 * Forwards produceState calls to Effects.produceState, passing the producer, composer and initial
 * value through unchanged.
 */
package unnamed;

/** Thin alias of produceState; see Effects. */
public final class StateProducers {
    private StateProducers() {
    }

    public static StateView produceState(kotlin.jvm.functions.Function2 producer, androidx.compose.runtime.Composer composer, Object initial) {
        return Effects.produceState(producer, composer, initial);
    }
}
