package unnamed;

/** One choice of a picker sheet: icon, label, description, what a tap does, and whether it is available (else statusText says why). */
public final class PickerCard {
    public final IconResource icon;
    public final String label;
    public final String description;
    public final Action onClick;
    public final boolean available;
    public final String statusText;

    public PickerCard(IconResource icon, String label, String description, Action onClick, boolean available, String statusText) {
        this.icon = icon;
        this.label = label;
        this.description = description;
        this.onClick = onClick;
        this.available = available;
        this.statusText = statusText;
    }

    /** Default-argument form (mask 48): available, no status text. */
    public PickerCard(IconResource icon, String label, String description, Action onClick, int mask) {
        this(icon, label, description, onClick, true, null);
    }
}
