package unnamed;

import kotlin.reflect.KProperty0;

/** Kotlin's KProperty0 (a bound property reference such as state::value); read() and getValue() = get(). */
public interface ValueSource extends KProperty0, ObservableValue {
    default Object read() {
        return get();
    }

    @Override
    default Object getValue() {
        return get();
    }
}
