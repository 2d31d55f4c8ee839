package unnamed;

/** A month's number (1 to 12). */
public final class Months {
    private Months() {
    }

    public static int monthNumber(java.time.Month month) {
        return month.getValue();
    }
}
