package unnamed;

/** A home notice: its open action, its dismiss action, and whether it shows. */
public final class NoticeState {
    public final Action action;
    public final Action dismiss;
    public final boolean visible;

    public NoticeState(Action action, Action dismiss, boolean visible) {
        this.action = action;
        this.dismiss = dismiss;
        this.visible = visible;
    }
}
