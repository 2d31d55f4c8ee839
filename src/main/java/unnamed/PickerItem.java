package unnamed;

/** One row of a list to pick from (ContentPickerUi.GroupedPicker): icon, title, subtitle, what a tap runs; a row not allowed shows message. */
public final class PickerItem {
    public final IconImage icon;
    public final String title;
    public final String subtitle;
    public final ActionCallback action;
    public final boolean enabled;
    public final String message;

    public PickerItem(IconImage icon, String title, String subtitle, ActionCallback action, boolean enabled, String message) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
        this.enabled = enabled;
        this.message = message;
    }

    /** Kotlin's default-argument form: mask bit 16 leaves enabled at true, bit 32 the message at none. */
    public PickerItem(IconImage icon, String title, String subtitle, ActionCallback action, int mask) {
        this(icon, title, subtitle, action, (mask & 16) != 0, null);
    }
}
