package unnamed;

/** Kotlin's Function0 (see Action) under the name of the files' callbacks. */
public interface ActionCallback extends Action {
}
