package unnamed;

/** A step action that sets an alarm or timer; ShowItem and SetAlarmAction are its other names. */
public abstract class TimerSpan extends Span {
    public final String id;
    public final AlarmKind type;
    public final AlarmKind kind;
    public final String label;
    public final String message;

    TimerSpan(String id, AlarmKind kind, String message) {
        this.id = id;
        this.type = kind;
        this.kind = kind;
        this.label = message;
        this.message = message;
    }

    @Override
    public String getId() {
        return this.id;
    }
}
