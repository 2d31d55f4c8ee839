package unnamed;

/**
 * Whether a choice that needs capabilities and an account tier can be taken now: when not, statusText says what
 * is missing and fallbackAction asks for it (the capabilities, or an upgrade to the tier).
 */
public final class AccessResult {
    public final Action fallbackAction;
    public final String statusText;
    public final boolean available;

    public AccessResult(Action fallbackAction, String statusText, boolean available) {
        this.fallbackAction = fallbackAction;
        this.statusText = statusText;
        this.available = available;
    }
}
