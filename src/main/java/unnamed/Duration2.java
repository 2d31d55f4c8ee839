package unnamed;

/** A date-based unit (kotlinx-datetime's DateTimeUnit.DateBased) counted in days; ZERO_UNIT is one day. */
public class Duration2 {
    public static final Duration2 ZERO_UNIT = new Duration2(1);

    public final int days;

    public Duration2(int days) {
        this.days = days;
    }
}
