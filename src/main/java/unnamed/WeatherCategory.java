/*
 * Sorts weather reports into the seven kinds a condition can match, turning a numeric WMO weather
 * code into one category through nested checks.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Weather kinds a Weather condition can match (WMO code groups). */
public enum WeatherCategory {
    CLEAR, CLOUDY, FOG, DRIZZLE, RAIN, SNOW, THUNDERSTORM;

    /**
     * Lists the constants in declaration order, CLEAR first and THUNDERSTORM last, for Kotlin
     * callers that read entries.
     */
    public static final EnumEntries<WeatherCategory> entries = EnumEntriesKt.enumEntries(values());

    /**
     * Groups codes: 0–1 clear, 2–3 cloudy, 45 and 48 fog, 51–57 drizzle, 61–67 and 80–82 rain,
     * 71–77 and 85–86 snow, 95, 96 and 99 thunderstorm. Only the codes listed in the cases map as
     * shown; every other code, 52 for example, is treated as cloudy.
     */
    public static final WeatherCategory weatherCodeToCondition(int code) {
        // Codes 0 and 1 fail this test and go straight to the CLEAR return at the end; for
        // example, code 1 returns CLEAR.
        if (code != 0 && code != 1) {
            // CLOUDY is held once because both the 2 and 3 branch and every unmatched code return
            // it.
            WeatherCategory cloudy = WeatherCategory.CLOUDY;
            if (code != 2 && code != 3) {
                // 85 and 86 return SNOW here, before the switch, alongside the 71–77 group inside
                // it.
                if (code != 85 && code != 86) {
                    // 95 and 96 return THUNDERSTORM here, while 99 reaches its own case in the
                    // switch.
                    if (code != 95 && code != 96) {
                        switch (code) {
                            case 45:
                            case 48:
                                return WeatherCategory.FOG;
                            case 51:
                            case 53:
                                return WeatherCategory.DRIZZLE;
                            case 61:
                            case 63:
                                // 61 and 63 break out of the switch rather than return, so they
                                // fall through to the RAIN return after it.
                                break;
                            case 71:
                            case 73:
                            case 75:
                            case 77:
                                return WeatherCategory.SNOW;
                            case 99:
                                return WeatherCategory.THUNDERSTORM;
                            default:
                                // The default branch tries the remaining groups in turn: drizzle
                                // 55–57, then rain 65–67, then rain 80–82; for example, 81 fails
                                // the first two and returns RAIN.
                                switch (code) {
                                    case 55:
                                    case 56:
                                    case 57:
                                        return WeatherCategory.DRIZZLE;
                                    default:
                                        switch (code) {
                                            case 65:
                                            case 66:
                                            case 67:
                                                return WeatherCategory.RAIN;
                                            default:
                                                switch (code) {
                                                    case 80:
                                                    case 81:
                                                    case 82:
                                                        return WeatherCategory.RAIN;
                                                    default:
                                                        return cloudy;
                                                }
                                        }
                                }
                        }
                        return WeatherCategory.RAIN;
                    }
                    return WeatherCategory.THUNDERSTORM;
                }
                return WeatherCategory.SNOW;
            }
            return cloudy;
        }
        return WeatherCategory.CLEAR;
    }
}
