/*
 * Builds a key string from a label and a coordinate: the label trimmed and lowercased with
 * Locale.ROOT, then "@lat,lon" with two decimals, formatted in Locale.US.
 */
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;

public abstract class LabelFormatter {
    public static final LinkedHashMap cache = new LinkedHashMap();
    public static final Object lock = new Object();

    public static final String format(String label, GeoPoint coord) {
        coord.getClass();
        Locale locale = Locale.US;
        Locale root = Locale.ROOT;
        root.getClass();
        String lowerCase = StringChecks.trim(label).toString().toLowerCase(root);
        lowerCase.getClass();
        return String.format(locale, "%s@%.2f,%.2f", Arrays.copyOf(new Object[]{lowerCase, coord.latitude, coord.longitude}, 3));
    }
}
