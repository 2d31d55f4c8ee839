package unnamed;

import kotlin.reflect.KProperty0;

/** Kotlin's KProperty0 (a bound property reference); read() = get(). */
public interface ValueSource extends KProperty0 {
    default Object read() {
        return get();
    }
}
