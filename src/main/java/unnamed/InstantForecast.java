/*
 * Value type for a forecast at one moment: a temperature in Celsius, a weather category and an
 * optional rain chance in percent. The base getters return the category and the rain chance, and
 * accepts tests a TemperatureCondition against the temperature.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class InstantForecast extends RecordingSource {
    public final double temperatureC;
    public final WeatherCategory category;
    public final Integer rainChancePercent;

    public InstantForecast(double temperatureC, WeatherCategory category, Integer rainChancePercent) {
        this.temperatureC = temperatureC;
        this.category = category;
        this.rainChancePercent = rainChancePercent;
    }

    @Override
    public final WeatherCategory getSource() {
        return this.category;
    }

    @Override
    public final Integer getPriority() {
        return this.rainChancePercent;
    }

    /**
     * Comparison ordinal 0 means strictly above the threshold and ordinal 1 means strictly below,
     * so 20.0 against a threshold of 20.0 is false either way. Any other ordinal goes to
     * throwMissingBranch.
     */
    @Override
    public final boolean accepts(TemperatureCondition qp) {
        double value = qp.thresholdC;
        int index = qp.comparison.ordinal();
        double temperatureC = this.temperatureC;
        if (index != 0) {
            if (index == 1) {
                return temperatureC < value;
            }
            Preconditions.throwMissingBranch();
            return false;
        }
        return temperatureC > value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof InstantForecast) {
                InstantForecast other = (InstantForecast) o;
                // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
                // keeps equals in line with Double.hashCode.
                if (Double.compare(this.temperatureC, other.temperatureC) == 0 && this.category == other.category && Intrinsics.areEqual(this.rainChancePercent, other.rainChancePercent)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = (Double.hashCode(this.temperatureC) * 31 + this.category.hashCode()) * 31;
        Integer rainChancePercent = this.rainChancePercent;
        // A null rain chance contributes 0 to the hash.
        return i + (rainChancePercent == null ? 0 : rainChancePercent.hashCode());
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Instant(temperatureC=").append(this.temperatureC).append(", category=").append(this.category).append(", rainChancePercent=").append(this.rainChancePercent).append(")");
        return sb.toString();
    }
}
