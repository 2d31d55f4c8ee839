package unnamed;

/** The Sun condition (ConditionType.Sun). */
public final class Arguments extends StyleNode {
    public final String id;
    public final String stepId;
    public final Value event;
    public final double latitude;
    public final double longitude;
    public final int offsetMinutes;
    public final int activeMinutes;

    public Arguments(String id, Value event, double latitude, double longitude, int offsetMinutes, int activeMinutes) {
        this.id = id;
        this.stepId = id;
        this.event = event;
        this.latitude = latitude;
        this.longitude = longitude;
        this.offsetMinutes = offsetMinutes;
        this.activeMinutes = activeMinutes;
    }

    @Override
    public String getName() {
        return id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Arguments)) return false;
        Arguments o = (Arguments) other;
        return java.util.Objects.equals(id, o.id)
                && java.util.Objects.equals(event, o.event)
                && latitude == o.latitude
                && longitude == o.longitude
                && offsetMinutes == o.offsetMinutes
                && activeMinutes == o.activeMinutes;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, event, latitude, longitude, offsetMinutes, activeMinutes);
    }

    @Override
    public String toString() {
        return "Arguments(" + "id=" + id + ", " + "event=" + event + ", " + "latitude=" + latitude + ", " + "longitude=" + longitude + ", " + "offsetMinutes=" + offsetMinutes + ", " + "activeMinutes=" + activeMinutes + ")";
    }
}
