/*
 * CoroutineScopeRef whose emit ignores its value and continuation and throws the stored error.
 * sneakyThrow lets checked throwables leave emit without being declared.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public final class ThrowingSignal implements CoroutineScopeRef {
    public final Throwable error;

    public ThrowingSignal(Throwable error) {
        this.error = error;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        try {
            throw this.error;
        } catch (Throwable thrown) {
            // sneakyThrow throws before it returns, so this throw only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
