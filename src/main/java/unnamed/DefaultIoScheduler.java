package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/** kotlinx.coroutines' Dispatchers.IO read as a field. */
public final class DefaultIoScheduler {
    public static final CoroutineDispatcher INSTANCE = Dispatchers.IO;
}
