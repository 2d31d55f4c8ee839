package unnamed;

/**
 * Whether a choice that needs capabilities and an account tier can be taken now: when not, statusText says what
 * is missing and fallbackAction asks for it (the capabilities, or an upgrade to the tier).
 */
public final class AccessResult {
    public final Action fallbackAction;
    public final String statusText;
    public final boolean available;

    /** available, statusText and fallbackAction under the names the content picker reads. */
    public final boolean allowed;
    public final String message;
    public final ActionCallback action;

    public AccessResult(Action fallbackAction, String statusText, boolean available) {
        this.fallbackAction = fallbackAction;
        this.statusText = statusText;
        this.available = available;
        this.allowed = available;
        this.message = statusText;
        this.action = fallbackAction::invoke;
    }
}
