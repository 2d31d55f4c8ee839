package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/** kotlinx.coroutines' Dispatchers.IO read as a field. */
public final class IoScheduler {
    public static final CoroutineDispatcher instance = Dispatchers.IO;
    public static final CoroutineDispatcher INSTANCE = Dispatchers.IO;
}
