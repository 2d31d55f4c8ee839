package unnamed;

/** Another name of the int state (IntState/ClockSource): intValue() reads the int. */
public class MutableIntHolder extends ClockSource {
    public MutableIntHolder(int value) {
        super(value);
    }

    public int intValue() {
        return getIntValue();
    }
}
