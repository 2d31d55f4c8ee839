/*
 * Holds one weather condition's settings (place, window, span, categories, temperature and
 * precipitation) and exposes each value under several field names. Every alias is set from the
 * same constructor argument as its primary field, so both hold one reference. Equality, hashing
 * and text use only the seven primary values, so the aliases never change how two nodes compare.
 */
package unnamed;

/** The Weather condition (ConditionType.Weather). */
public final class ResolvedNode extends StyleNode {
    public final String id;
    public final String stepId;
    public final DestinationInfo location;
    public final Phase window;
    public final ForecastSpan span;
    public final java.util.Set categories;
    public final TemperatureCondition temperature;
    public final PrecipitationCondition precipitation;
    /** categories under the name RuleHelpers reads. */
    public final java.util.Set conditions;

    /** location, window, categories, precipitation, temperature under the names the condition cards read. */
    public final DestinationInfo place;
    public final Phase phase;
    public final java.util.Set kinds;
    public final PrecipitationCondition percentLimit;
    public final TemperatureCondition rainLimit;

    /** location and precipitation under the names the condition summary (ConditionCards) reads. */
    public final DestinationInfo destination;
    public final PrecipitationCondition rain;
    /**
     * No argument is checked, so any value may be null; Objects.equals and Objects.hash treat null
     * the same way on both sides.
     */
    public ResolvedNode(String id, DestinationInfo location, Phase window, ForecastSpan span, java.util.Set categories, TemperatureCondition temperature, PrecipitationCondition precipitation) {
        this.place = location;
        this.phase = window;
        this.kinds = categories;
        // percentLimit holds the precipitation condition and rainLimit holds the temperature
        // condition.
        this.percentLimit = precipitation;
        this.rainLimit = temperature;
        this.id = id;
        // stepId always equals id.
        this.stepId = id;
        this.location = location;
        this.window = window;
        this.span = span;
        this.categories = categories;
        this.temperature = temperature;
        this.precipitation = precipitation;
        this.conditions = categories;
        this.destination = location;
        this.rain = precipitation;
    }

    @Override
    public String getName() {
        // The condition is named by its id.
        return id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ResolvedNode)) return false;
        ResolvedNode o = (ResolvedNode) other;
        // Aliases and stepId are left out because they repeat the compared fields; nodes built
        // from equal arguments are equal even when they are distinct objects.
        return java.util.Objects.equals(id, o.id)
                && java.util.Objects.equals(location, o.location)
                && java.util.Objects.equals(window, o.window)
                && java.util.Objects.equals(span, o.span)
                && java.util.Objects.equals(categories, o.categories)
                && java.util.Objects.equals(temperature, o.temperature)
                && java.util.Objects.equals(precipitation, o.precipitation);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven values that equals compares, so equal nodes get equal hashes.
        return java.util.Objects.hash(id, location, window, span, categories, temperature, precipitation);
    }

    @Override
    public String toString() {
        return "ResolvedNode(" + "id=" + id + ", " + "location=" + location + ", " + "window=" + window + ", " + "span=" + span + ", " + "categories=" + categories + ", " + "temperature=" + temperature + ", " + "precipitation=" + precipitation + ")";
    }
}
