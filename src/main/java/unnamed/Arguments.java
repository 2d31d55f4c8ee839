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
    /** event under the names RuleHelpers reads. */
    public final Value phase;

    /** offsetMinutes under the names the condition cards read. */
    public final int offset;

    public Arguments(String id, Value event, double latitude, double longitude, int offsetMinutes, int activeMinutes) {
        this.offset = offsetMinutes;
        this.id = id;
        this.stepId = id;
        this.event = event;
        this.latitude = latitude;
        this.longitude = longitude;
        this.offsetMinutes = offsetMinutes;
        this.activeMinutes = activeMinutes;
        this.phase = event;
    }

    @Override
    public String getName() {
        return id;
    }

    /**
     * SUNRISE/SUNSET: true for activeMinutes from the event shifted by offsetMinutes (checked on the
     * day before, the day and the day after, so a window may cross midnight). DAYLIGHT: between a
     * sunrise and the sunset of the same day. DARK: otherwise. A day without the event (polar day
     * or night) has no window.
     */
    /**
     * copy(id, event, offsetMinutes) with its defaults mask (bit 0 id, bit 1 event, bit 4 offset: a set
     * bit keeps a's value); the place and active minutes stay. The sun card saves through it.
     */
    public static Arguments fromArgs$default(Arguments a, String id, Value event, int offsetMinutes, int mask) {
        return new Arguments((mask & 1) != 0 ? a.id : id, (mask & 2) != 0 ? a.event : event, a.latitude, a.longitude,
                (mask & 16) != 0 ? a.offsetMinutes : offsetMinutes, a.activeMinutes);
    }

    public static boolean isActive(Arguments a, long now) {
        java.time.LocalDate today = java.time.Instant.ofEpochMilli(now).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
        boolean daylight = false;
        for (int d = -1; d <= 1; d++) {
            java.time.LocalDate day = today.plusDays(d);
            Long rise = DayPhaseResolver.computeSunTime(day, a.latitude, a.longitude, true);
            if (a.event == Value.SUNRISE || a.event == Value.SUNSET) {
                Long event = a.event == Value.SUNRISE ? rise : DayPhaseResolver.computeSunTime(day, a.latitude, a.longitude, false);
                if (event != null) {
                    long start = event + a.offsetMinutes * 60_000L;
                    if (start <= now && now < start + a.activeMinutes * 60_000L) return true;
                }
            } else if (rise != null && rise <= now) {
                Long set = firstAfter(rise, day, a, false);
                if (set != null && now < set) daylight = true;
            }
        }
        if (a.event == Value.DAYLIGHT) return daylight;
        return a.event == Value.DARK && !daylight;
    }

    /** Other names ConditionScheduler.kt calls: isActiveAt = isActive. */
    public static boolean isActiveAt(Arguments a, long now) {
        return isActive(a, now);
    }

    /**
     * The window (start, end) in epoch ms that holds now, else the next one (searched from the day
     * before to a week ahead), with the bounds isActive uses; null when none is found.
     */
    public static kotlin.Pair<Long, Long> nextPeriod(Arguments a, long now) {
        java.time.LocalDate today = java.time.Instant.ofEpochMilli(now).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
        for (int d = -1; d <= 7; d++) {
            java.time.LocalDate day = today.plusDays(d);
            Long rise = DayPhaseResolver.computeSunTime(day, a.latitude, a.longitude, true);
            Long set = DayPhaseResolver.computeSunTime(day, a.latitude, a.longitude, false);
            Long start = null;
            Long end = null;
            if (a.event == Value.SUNRISE || a.event == Value.SUNSET) {
                Long event = a.event == Value.SUNRISE ? rise : set;
                if (event != null) {
                    start = event + a.offsetMinutes * 60_000L;
                    end = start + a.activeMinutes * 60_000L;
                }
            } else if (a.event == Value.DAYLIGHT) {
                start = rise;
                end = rise == null ? null : firstAfter(rise, day, a, false);
            } else if (a.event == Value.DARK) {
                start = set;
                end = set == null ? null : firstAfter(set, day, a, true);
            }
            if (start != null && end != null && end > now) return new kotlin.Pair<>(start, end);
        }
        return null;
    }

    /**
     * The sunrise (or sunset) dated day when it comes after from, else the one dated the day after:
     * computeSunTime dates its events by UTC day, so away from Greenwich a day's sunset can fall
     * on the date before its sunrise.
     */
    private static Long firstAfter(long from, java.time.LocalDate day, Arguments a, boolean sunrise) {
        Long event = DayPhaseResolver.computeSunTime(day, a.latitude, a.longitude, sunrise);
        return event != null && event > from ? event : DayPhaseResolver.computeSunTime(day.plusDays(1), a.latitude, a.longitude, sunrise);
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
