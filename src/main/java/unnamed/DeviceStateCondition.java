/*
 * Holds one device-state condition: the signal to watch, an optional threshold in percent and an
 * optional device-name match. The constructor copies these and the id into alias fields that are
 * each set once, so every alias always equals its source. Equality, hash and text use only the
 * four constructor values.
 */
package unnamed;

/** The DeviceState condition (ConditionType.DeviceState). */
public final class DeviceStateCondition extends StyleNode {
    public final String id;
    public final String stepId;
    public final DeviceSignal signal;
    /**
     * Boxed, so it may be null; equals treats two nulls as equal.
     */
    public final Integer thresholdPercent;
    public final String match;
    /** signal and match under the names RuleHelpers reads. */
    public final DeviceSignal state;
    public final String deviceName;
    /** signal, thresholdPercent and match under the names the device-state card reads. */
    public final DeviceSignal kind;
    public final Integer level;
    public final String name;

    /** thresholdPercent under the name the condition summary (ConditionCards) reads. */
    public final Integer batteryLevel;
    public DeviceStateCondition(String id, DeviceSignal signal, Integer thresholdPercent, String match) {
        this.id = id;
        // stepId is the id again, and getName also returns the id rather than the device name.
        this.stepId = id;
        this.signal = signal;
        this.thresholdPercent = thresholdPercent;
        this.match = match;
        this.state = signal;
        this.deviceName = match;
        this.kind = signal;
        this.level = thresholdPercent;
        this.name = match;
        this.batteryLevel = thresholdPercent;
    }

    @Override
    public String getName() {
        return id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeviceStateCondition)) return false;
        DeviceStateCondition o = (DeviceStateCondition) other;
        // The aliases are left out because they mirror these four values. For example, two
        // conditions with the same id, signal, threshold and match are equal.
        return java.util.Objects.equals(id, o.id)
                && java.util.Objects.equals(signal, o.signal)
                && java.util.Objects.equals(thresholdPercent, o.thresholdPercent)
                && java.util.Objects.equals(match, o.match);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, signal, thresholdPercent, match);
    }

    @Override
    public String toString() {
        return "DeviceStateCondition(" + "id=" + id + ", " + "signal=" + signal + ", " + "thresholdPercent=" + thresholdPercent + ", " + "match=" + match + ")";
    }
}
