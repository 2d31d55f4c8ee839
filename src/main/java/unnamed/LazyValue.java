/*
 * Computes a value on first read by calling the initializer, caching the result and dropping the
 * initializer. While value holds UNINITIALIZED_VALUE, the value counts as not yet computed.
 */
package unnamed;
import kotlin.Lazy;

import java.io.Serializable;

public final class LazyValue implements Lazy, Serializable {
    /**
     * Both fields start at Java defaults, so value must be set to UNINITIALIZED_VALUE and
     * initializer supplied before first use.
     */
    public ActionCallback initializer;
    public Object value;

    @Override
    public boolean isInitialized() {
        return value != EmptyMarker.UNINITIALIZED_VALUE;
    }

    @Override
    public Object getValue() {
        Object o = value;
        // The initializer runs once and is released afterwards.
        if (o == EmptyMarker.UNINITIALIZED_VALUE) {
            ActionCallback caller = initializer;
            o = caller.invoke();
            value = o;
            initializer = null;
        }
        return o;
    }

    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
