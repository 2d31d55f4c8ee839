package unnamed;

/** What DispatchTask kind 13 returns: a handle over its OnBackCallbackRegistry; no file reads it. */
public final class BackCallbackHandle {
    public final OnBackCallbackRegistry registry;

    public BackCallbackHandle(OnBackCallbackRegistry registry) {
        this.registry = registry;
    }
}
