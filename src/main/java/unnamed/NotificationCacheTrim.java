/*
 * Coroutine body that trims the listener's cache to the given ids. create builds a fresh instance
 * from the stored listener and set, invoke runs that instance once, and invokeSuspend does the
 * trim.
 */
package unnamed;

import com.example.plando.application.services.PlandoNotificationListener;
import java.util.HashSet;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Keeps only the still-visible conditions in PlandoNotificationListener.notificationCache (moved here
 * from SuspendBlock's case 16): receiver is the listener, argument the visible condition ids.
 */
public final class NotificationCacheTrim extends ContinuationImpl2 implements Function2<Object, Object, Object> {
    public final Object argument;
    public Object receiver;

    public NotificationCacheTrim(final Object receiver, final Object argument, final Continuation continuation) {
        // Arity 2 matches the two arguments that invoke receives.
        super(2, continuation);
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Continuation create(final Object receiver, final Continuation continuation) {
        // The receiver parameter is ignored, and the stored listener and set are reused. A stored
        // receiver that is not a PlandoNotificationListener, or an argument that is not a HashSet,
        // fails with ClassCastException.
        return new NotificationCacheTrim((PlandoNotificationListener) this.receiver, (HashSet) argument, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Unit is returned whatever invokeSuspend yields.
        final Unit unit = Unit.INSTANCE;
        ((NotificationCacheTrim) this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final Unit unit = Unit.INSTANCE;
        // This runs before the trim, so a throw here leaves the cache unchanged. retainAll on the
        // key-set view removes the map entries themselves, and an empty set clears the cache.
        PlannerUtils.throwIfFailure(o);
        ((PlandoNotificationListener) this.receiver).notificationCache.keySet().retainAll((HashSet) argument);
        return unit;
    }
}
