package unnamed;

/** Another name of AlarmKind's constants. */
public final class TimerType {
    public static final AlarmKind ALARM = AlarmKind.ALARM;
    public static final AlarmKind TIMER = AlarmKind.TIMER;

    private TimerType() {
    }
}
