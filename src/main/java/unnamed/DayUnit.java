package unnamed;

/** kotlinx-datetime's DateTimeUnit.DayBased: a date unit of a whole number of days. */
public class DayUnit extends Duration2 {
    public DayUnit(int days) {
        super(days);
    }
}
