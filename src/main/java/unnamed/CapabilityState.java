package unnamed;

/** A capability and whether it is granted now. */
public final class CapabilityState {
    public final CapabilityCheck check;
    public final boolean value;

    public CapabilityState(CapabilityCheck check, boolean value) {
        this.check = check;
        this.value = value;
    }
}
