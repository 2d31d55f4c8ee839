package unnamed;

/** The registry DispatchTask kind 13 hands to a new BackCallbackHandle; no file in the build reads a member of it. */
public final class OnBackCallbackRegistry {
}
