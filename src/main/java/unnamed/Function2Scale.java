/*
 * Routes the MotionScale and CoroutineContext members to five abstract methods that an implementer
 * supplies. The scale factor comes from getFraction, minusKey from map, plus from scale and get
 * from toOutline. fold goes to an overload that takes its two arguments in the reverse order.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** compose-ui's MotionDurationScale (see MotionScale) under the member names UnitScale gives it. */
public interface Function2Scale extends MotionScale {
    float getFraction();

    CoroutineContext map(CoroutineContext.Key key);

    CoroutineContext scale(CoroutineContext context);

    CoroutineContext.Element toOutline(CoroutineContext.Key key);

    /** fold with the operation first. */
    Object fold(Function2 operation, Object initial);

    @Override
    default float getScaleFactor() {
        return getFraction();
    }

    @Override
    default CoroutineContext minusKey(CoroutineContext.Key key) {
        return map(key);
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return scale(context);
    }

    /**
     * The cast is unchecked, so toOutline must return an element of the key's type; a wrong type
     * surfaces later at the caller as a ClassCastException.
     */
    @Override
    @SuppressWarnings("unchecked")
    default <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return (E) toOutline(key);
    }

    @Override
    @SuppressWarnings("unchecked")
    default <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return (R) fold(operation, initial);
    }
}
