package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class ServiceRegistry {
    public static final List services;

    static {
        Iterator iterator;
        try {
            // Built once at class load and holds only DefaultServiceProvider. A failure here is
            // rethrown as ServiceConfigurationError, so class initialization fails.
            iterator = Arrays.asList(new ServiceProvider[]{new DefaultServiceProvider()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        iterator.getClass();
        IteratorSequence wrapped = new IteratorSequence(iterator, (byte)1);
        services = SequenceUtils.toList(new OnceSequence(wrapped));
    }
}
