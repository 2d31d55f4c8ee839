package unnamed;

/** Another name of androidx.compose.runtime.MutableIntState; see IntState. */
public class ClockSource extends IntState {
    public ClockSource(int value) {
        super(value);
    }
}
