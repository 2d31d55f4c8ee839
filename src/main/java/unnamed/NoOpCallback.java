/*
 * A Callback that ignores its argument and always returns Unit.
 */
package unnamed;

public final class NoOpCallback implements Callback {
    @Override
    public final Object invoke(Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
