/*
 * Returns an installed app's label from PackageManager, memoized in a static concurrent map keyed
 * by package name. A package that is not found returns its own name uncached, so a later install
 * gets its real label on the next call. labelFor only delegates to label.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.concurrent.ConcurrentHashMap;

/** An installed app's label by package name, cached; a package that is not installed shows its name. */
public final class AppLabels {
    public static final ConcurrentHashMap CACHE = new ConcurrentHashMap();
    /**
     * Same map object as CACHE, so entries put through either name show under both.
     */
    public static final ConcurrentHashMap cache = CACHE;

    public static String label(Context context, String packageName) {
        Object cached = CACHE.get(packageName);
        if (cached != null) {
            return (String) cached;
        }
        String label;
        try {
            PackageManager pm = context.getPackageManager();
            label = pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return packageName;
        }
        CACHE.put(packageName, label);
        return label;
    }

    public static String labelFor(Context context, String packageName) {
        return label(context, packageName);
    }
}
