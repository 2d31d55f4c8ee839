package unnamed;

/** The active flag DispatchFunction kinds 0 and 1 clear (R8's ComposeDefaults in that file). */
public final class ActiveHolder {
    private boolean active;

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
