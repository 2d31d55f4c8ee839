/*
 * Converts distances between integer metres and display text, and holds a fixed ascending list of
 * preset steps from 50 m to 100 km. formatDistance writes values below 1000 as metres and larger
 * ones as kilometres with at most one decimal. parseDistance reads user text back into metres and
 * returns null for anything unusable. stops, parse and format are aliases of these members.
 */
package unnamed;

import java.util.List;
import java.util.Locale;

public abstract class DistanceFormat {
    public static final List distanceSteps;

    static {
        distanceSteps
                = GeofenceTransitions.listOf(
                        new Integer[]{50, 100, 150, 200, 300, 400, 500, 750, 1000, 1500, 2000, 3000, 5000, 7500, 10000, 15000, 20000, 30000, 50000, 100000}
        );
    }

    public static final String formatDistance(int meters) {
        String result;
        // Example: 1500 gives "1.5 km", 2000 formats as "2.0" and is stripped to "2 km", and 999
        // gives "999 m". Locale.US keeps the decimal separator a dot whatever the device locale.
        if (meters >= 1000) {
            StringBuilder formatted = new StringBuilder();
            formatted.append(StringChecks.removeSuffix(
                    String.format(Locale.US, "%.1f", new Object[]{((double) meters / 1000.0)}),
                    ".0"
            )
            );
            formatted.append(" km");
            result = formatted.toString();
        }
        else {
            result = meters + " m";
        }

        return result;
    }

    public static final Integer parseDistance(final String s, final boolean b) {
        s.getClass();
        // Trims the text and turns commas into dots, so "1,5" parses like "1.5". It then
        // lowercases with Locale.ROOT, so "KM" matches the suffix checks.
        final String string = StringChecks.trim(s).toString();
        final char comma = ',';
        final char dot = '.';
        final String x0 = NumberParser.replace(string, comma, dot);
        final Locale root = Locale.ROOT;
        root.getClass();
        final String lowerCase = x0.toLowerCase(root);
        lowerCase.getClass();
        boolean b2 = false;

        // An explicit unit suffix overrides the caller's default unit
        final boolean km;
        // "km" must be tested before "m", because any text ending in "km" also ends in "m".
        if (NumberParser.endsWith(lowerCase, "km", false)) {
            km = true;
        }
        else if (NumberParser.endsWith(lowerCase, "m", false)) {
            km = false;
        }
        else {
            km = b;
        }
        // Strips "km" and then "m" whichever suffix matched, then trims. "2.5 km" becomes "2.5",
        // and "300m" passes through the km removal unchanged and becomes "300".
        final Double n = NumberParser.toDoubleOrNull(StringChecks.trim(StringChecks.removeSuffix(StringChecks.removeSuffix(lowerCase, "km"), "m")).toString());
        Integer meters = null;
        if (n != null) {
            final double f = n;
            if (!Double.isNaN(f)) {
                if (!Double.isInfinite(f)) {
                    // NaN, infinite and negative numbers all fall through and return null.
                    if (!(f < 0.0)) {
                        double n2;
                        if (km) {
                            n2 = f * 1000.0;
                        } else {
                            n2 = f;
                        }
                        // Results above Integer.MAX_VALUE return null. Others are rounded
                        // half-to-even by rint: "1.2" with the km default gives 1200, and
                        // "0.0025km" gives 2.5, which rounds to 2.
                        if (n2 <= 2.147483647E9) {
                            b2 = true;
                        }
                        if (b2) {
                            meters = (int) Math.rint(n2);
                        }
                    }
                }
            }
        }
        return meters;
    }

    /** distanceSteps, parseDistance and formatDistance under the condition forms' names. */
    public static final List stops = distanceSteps;

    public static final Integer parse(String text, boolean km) {
        return parseDistance(text, km);
    }

    public static final String format(int meters) {
        return formatDistance(meters);
    }
}
