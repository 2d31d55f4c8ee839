/*
 * Finds which phase of the day an instant falls in: dawn, day, golden, blue or night. It uses
 * sunrise and sunset times when it has them, and fixed local clock hours when it does not.
 * currentPhase computes those times for given coordinates from a sun-position formula run over
 * three UTC dates, then hands them to resolvePhase. The fixed durations set how wide the dawn,
 * golden and blue windows are around sunrise and sunset.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DayPhaseResolver {
    /**
     * Dawn runs from 40 minutes before sunrise to 50 minutes after it. Golden is the 60 minutes
     * before sunset, and blue the 45 minutes after it.
     */
    public static final Duration DURATION_PRE_DAWN;
    public static final Duration DURATION_POST_DAWN;
    public static final Duration DURATION_PRE_DUSK;
    public static final Duration DURATION_POST_DUSK;

    static {
        Duration ofMinutes = Duration.ofMinutes(40L);
        DURATION_PRE_DAWN = ofMinutes;
        Duration ofMinutes2 = Duration.ofMinutes(50L);
        DURATION_POST_DAWN = ofMinutes2;
        Duration ofMinutes3 = Duration.ofMinutes(60L);
        DURATION_PRE_DUSK = ofMinutes3;
        Duration ofMinutes4 = Duration.ofMinutes(45L);
        DURATION_POST_DUSK = ofMinutes4;
    }

    /**
     * instant2 is the sunrise and instant3 the sunset. The windows are checked in order dawn,
     * golden, blue, so dawn wins any overlap.
     */
    public static DayPhase resolvePhase(Instant instant, Instant instant2, Instant instant3) {
        ZoneId systemDefault = ZoneId.systemDefault();
        DayPhase dawn = DayPhase.DAWN;
        DayPhase blue = DayPhase.BLUE;
        DayPhase day = DayPhase.DAY;
        DayPhase golden = DayPhase.GOLDEN;
        DayPhase night = DayPhase.NIGHT;
        if (instant2 == null || instant3 == null) {
            // Without sunrise and sunset, fall back to fixed local hours
            int hour = instant.atZone(systemDefault).getHour();
            // Local hour 18, for example, is not below 17 but is below 19, so it gives golden.
            // Hours 22 to 23 and 0 to 4 give night.
            return hour < 5 ? night : hour < 9 ? dawn : hour < 17 ? day : hour < 19 ? golden : hour < 22 ? blue : night;
        } else if (instant.compareTo(instant2.minus(DURATION_PRE_DAWN)) >= 0 && instant.compareTo(instant2.plus(DURATION_POST_DAWN)) < 0) {
            // With sunrise at 06:00, any instant from 05:20 up to but not including 06:50 is dawn.
            return dawn;
        } else {
            // The golden window ends just before sunset; the sunset instant itself falls into
            // blue.
            if (instant.compareTo(instant3.minus(DURATION_PRE_DUSK)) >= 0 && instant.compareTo(instant3) < 0) {
                return golden;
            }
            if (instant.compareTo(instant3) >= 0 && instant.compareTo(instant3.plus(DURATION_POST_DUSK)) < 0) {
                return blue;
            }
            // What is left is either between the dawn and golden windows (day), or before dawn or
            // after the blue window (night).
            return (instant.compareTo(instant2.plus(DURATION_POST_DAWN)) < 0 || instant.compareTo(instant3.minus(DURATION_PRE_DUSK)) >= 0) ? night : day;
        }
    }

    /**
     * d and d2 are passed on as the latitude and longitude of computeSunTime. If either one is
     * null, the fixed-hour fallback is used.
     */
    public static DayPhase currentPhase(Double d, Double d2) {
        Instant now = Instant.now();
        if (d != null && d2 != null) {
            // Yesterday, today and tomorrow in UTC are all searched for the first sunset whose blue
            // window has not ended and the last sunrise before it, so either may come from an
            // adjacent day.
            LocalDate localDate = now.atZone(ZoneOffset.UTC).toLocalDate();
            List dates = GeofenceTransitions.listOf(new LocalDate[] {localDate.minusDays(1L), localDate, localDate.plusDays(1L)});
            // The bound is 45 minutes before now, so a sunset whose blue window is still open is
            // chosen over the next one.
            Instant sunset = boundedEventInstant(dates, d, d2, now.minus(DURATION_POST_DUSK), false);
            // The sunrise is searched only once a sunset is found, and it must come strictly
            // before that sunset.
            Instant sunrise = sunset == null ? null : boundedEventInstant(dates, d, d2, sunset, true);
            return resolvePhase(now, sunrise, sunset);
        }
        return resolvePhase(now, null, null);
    }

    // Latest sunrise before the bound, or earliest sunset at or after it; null when none exists
    private static Instant boundedEventInstant(List dates, Double d, Double d2, Instant bound, boolean sunrise) {
        // Stays null when every date gives no event, or no event meets the bound.
        Instant result = null;
        for (LocalDate date : (List<LocalDate>) dates) {
            Long time = computeSunTime(date, d, d2, sunrise);
            if (time == null) {
                continue;
            }
            Instant event = Instant.ofEpochMilli(time);
            // A sunrise must be strictly before the bound, and later ones replace earlier ones. A
            // sunset may equal the bound, and earlier ones replace later ones.
            if (sunrise ? event.isBefore(bound) && (result == null || event.isAfter(result))
                    : !event.isBefore(bound) && (result == null || event.isBefore(result))) {
                result = event;
            }
        }
        return result;
    }

    // Picks the sun event time, across the given dates, closest to the instant
    public static final Instant nearestEventInstant(List list, Double d, Double d2, Instant instant, boolean z) {
        // Dates with no sunrise or sunset that day add nothing, so this list may be empty.
        ArrayList arrayList = new ArrayList();
        for (LocalDate date : (List<LocalDate>) list) {
            Long computeSunTime = computeSunTime(date, d, d2, z);
            if (computeSunTime != null) {
                arrayList.add(computeSunTime);
            }
        }
        Iterator it2 = arrayList.iterator();
        Object nearest;
        if (!it2.hasNext()) {
            nearest = null;
        } else {
            // Starts with the first time as the best. A later time replaces it only when its
            // distance is strictly smaller, so ties keep the earlier date.
            Object next = it2.next();
            if (it2.hasNext()) {
                long longValue2 = ((Number) next).longValue();
                long epochMilli = instant.toEpochMilli();
                long abs = Math.abs(longValue2 - epochMilli);
                do {
                    Object next2 = it2.next();
                    long longValue3 = ((Number) next2).longValue();
                    long epochMilli2 = instant.toEpochMilli();
                    long abs2 = Math.abs(longValue3 - epochMilli2);
                    if (abs > abs2) {
                        next = next2;
                        abs = abs2;
                    }
                } while (it2.hasNext());
            }
            nearest = next;
        }
        // Null when no date gave an event.
        Long l = (Long) nearest;
        if (l != null) {
            return Instant.ofEpochMilli(l.longValue());
        }
        return null;
    }

    // Approximate sunrise (or sunset) time for the given day and coordinates, as UTC epoch millis;
    // null when the sun does not rise or set that day.
    public static Long computeSunTime(LocalDate date, double latitude, double longitude, boolean sunrise) {
        // The day of the year, with the longitude turned into hours at 15 degrees per hour, gives
        // the approximate event time below.
        int dayOfYear = date.getDayOfYear();
        double longitudeHour = longitude / 15.0;
        double day;
        double hour;
        if (sunrise) {
            day = dayOfYear;
            hour = 6.0;
        } else {
            day = dayOfYear;
            hour = 18.0;
        }
        // Fractional day of the event. For day 100 at longitude 30 (2 hours), a sunrise starts
        // from 6 hours: (6 - 2) / 24 + 100 ≈ 100.167.
        double approxTime = (hour - longitudeHour) / 24.0 + day;
        double meanAnomaly = 0.9856 * approxTime - 3.289;
        // 0.017453292519943295 is pi/180, which turns degrees into radians here and below.
        double partialLongitude = Math.sin(meanAnomaly * 0.017453292519943295) * 1.916 + meanAnomaly;
        double sunLongitude = wrapAngle(Math.sin(2.0 * meanAnomaly * 0.017453292519943295) * 0.02 + partialLongitude + 282.634, 360.0);
        double sunLongitudeRad = sunLongitude * 0.017453292519943295;
        double rightAscension = wrapAngle(Math.toDegrees(Math.atan(Math.tan(sunLongitudeRad) * 0.91764)), 360.0);
        double rightAscensionHours = (Math.floor(sunLongitude / 90.0) * 90.0 - Math.floor(rightAscension / 90.0) * 90.0 + rightAscension) / 15.0;
        double sinDeclination = Math.sin(sunLongitudeRad) * 0.39782;
        double cosDeclination = Math.cos(Math.toDegrees(Math.asin(sinDeclination)) * 0.017453292519943295);
        // The zenith is a fixed angle given in radians.
        double cosZenith = Math.cos(1.5853349194640094);
        double latitudeRad = 0.017453292519943295 * latitude;
        // The hour angle's cosine comes from the zenith, the latitude and the declination.
        double cosHourAngle = (cosZenith - Math.sin(latitudeRad) * sinDeclination) / (Math.cos(latitudeRad) * cosDeclination);
        // Outside [-1, 1] the acos below has no real value, so no time exists for that day.
        if (cosHourAngle > 1.0 || cosHourAngle < -1.0) {
            return null;
        }
        // A sunrise uses 360 minus the hour angle and a sunset uses the angle itself. The local
        // time in hours is wrapped into [0, 24) and then turned into whole seconds.
        long seconds = (long) (wrapAngle((sunrise ? 360.0 - Math.toDegrees(Math.acos(cosHourAngle)) : Math.toDegrees(Math.acos(cosHourAngle))) / 15.0 + rightAscensionHours
                - approxTime * 0.06571 - 6.622 - longitudeHour, 24.0) * 3600.0);
        // Because of the wrap, the seconds are under 86400, so the result always lies within the
        // given UTC date.
        return date.atStartOfDay(ZoneId.of("UTC")).toInstant().plusSeconds(seconds).toEpochMilli();
    }

    /**
     * Brings value into [0, range) by adding or taking away whole ranges: wrapAngle(-30, 360) is
     * 330 and wrapAngle(725, 360) is 5. range must be positive.
     */
    public static double wrapAngle(double value, double range) {
        while (value < 0.0d) {
            value += range;
        }
        while (value >= range) {
            value -= range;
        }
        return value;
    }
}
