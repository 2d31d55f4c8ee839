package unnamed;

/** A screen's coroutine scope (rememberCoroutineScope) as CodeInputHandler hands it on. */
public interface UiScope extends kotlinx.coroutines.CoroutineScope {
}
