package unnamed;

import kotlinx.coroutines.MainCoroutineDispatcher;

/** kotlinx.coroutines' Dispatchers.Main (and Main.immediate) read as fields. */
public final class DispatchersMain {
    public static final MainCoroutineDispatcher main = kotlinx.coroutines.Dispatchers.getMain();
    public static final MainCoroutineDispatcher immediate = main.getImmediate();
}
