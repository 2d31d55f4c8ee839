package unnamed;

/** Another name of the int state (IntState/ClockSource): h() reads, i(int) writes. */
public class mf3 extends ClockSource {
    public mf3(int value) {
        super(value);
    }
}
