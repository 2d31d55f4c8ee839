package unnamed;

/** Another name of the int state (IntState/ClockSource/mf3): intValue() reads the int. */
public class MutableIntHolder extends mf3 {
    public MutableIntHolder(int value) {
        super(value);
    }

    public int intValue() {
        return getIntValue();
    }
}
