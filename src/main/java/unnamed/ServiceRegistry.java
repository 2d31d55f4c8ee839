package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;

public abstract class ServiceRegistry {
    public static final List services;

    static {
        Iterator iterator;
        try {
            // Built once at class load and holds only AndroidExceptionPreHandler. A failure here is
            // rethrown as ServiceConfigurationError, so class initialization fails.
            iterator = Arrays.asList(new CoroutineExceptionHandler[]{new AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        iterator.getClass();
        services = SequenceUtils.toList(SequencesKt.asSequence(iterator));
    }
}
