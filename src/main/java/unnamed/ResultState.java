package unnamed;

/** A weather card: where (null: where the user is), which window, its numbers, and how much it shows. */
public final class ResultState extends ContentBase {
    public final DestinationInfo location;
    public final Phase window;
    public final ForecastSpan span;
    public final Bounds detail;

    /** location under the name the content cards read. */
    public final DestinationInfo place;
    /** window under the name the content cards read. */
    public final Phase unit;
    /** detail under the name the content cards read. */
    public final Bounds display;

    /** location under the name the weather card reads. */
    public final DestinationInfo destination;
    /** window under the name the weather card reads. */
    public final Phase phase;
    /** detail under the name the weather card reads. */
    public final Bounds mode;

    public ResultState(DestinationInfo location, Phase window, ForecastSpan span, Bounds detail) {
        this.location = location;
        this.window = window;
        this.span = span;
        this.detail = detail;
        this.place = location;
        this.unit = window;
        this.display = detail;
        this.destination = location;
        this.phase = window;
        this.mode = detail;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ResultState)) return false;
        ResultState o = (ResultState) other;
        return java.util.Objects.equals(location, o.location)
                && java.util.Objects.equals(window, o.window)
                && java.util.Objects.equals(span, o.span)
                && java.util.Objects.equals(detail, o.detail);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(location, window, span, detail);
    }

    @Override
    public String toString() {
        return "ResultState(" + "location=" + location + ", " + "window=" + window + ", " + "span=" + span + ", " + "detail=" + detail + ")";
    }

    /**
     * The Compose stability bits of this class ($stable) that ComposeUiUtils.DispatchNodeContent passes for the card: 8, unstable,
     * as the literal the other content branches pass (its fields' classes are not known stable).
     */
    public static final int STABILITY = 8;

    /** The Compose stability flag its callers pass for it. */
    public static final int $stable = 0;

    /** The Compose stability byte the weather card passes for it. */
    public static final byte stability = 0;
}
