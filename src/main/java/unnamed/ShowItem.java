package unnamed;

/** Another name of TimerSpan. */
public abstract class ShowItem extends TimerSpan {
    ShowItem(String id, AlarmKind kind, String message) {
        super(id, kind, message);
    }
}
