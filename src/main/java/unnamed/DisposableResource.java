package unnamed;

/** kotlinx.coroutines' DisposableHandle under the name the files use. */
public interface DisposableResource extends kotlinx.coroutines.DisposableHandle {
}
