/*
 * Shared stateless flow collector that discards each emitted value and returns Unit at once, so
 * emit never suspends.
 */
package unnamed;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class UnitResolver implements FlowCollector {
    public static final UnitResolver INSTANCE = new UnitResolver();

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
