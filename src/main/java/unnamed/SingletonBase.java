/*
 * During class initialization, applies each SystemDefaults entry as a key/value pair, then creates
 * one SharedState published through volatile sharedInstance. A RuntimeException or
 * UnsatisfiedLinkError from applying is printed and skipped, so initialization still completes.
 * toString gives the runtime class's simple name.
 */
package unnamed;

import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

public abstract class SingletonBase {
    @Override
    public final String toString() {
        return getClass().getSimpleName();
    }

    static {
        try {
            for (Map.Entry entry : (Set<Map.Entry>) SystemDefaults.VALUES.entrySet()) {
                SystemDefaults.apply((String) entry.getKey(), (String) entry.getValue());
            }
        } catch (RuntimeException e) {
            System.err.println("Possibly running android unit test without robolectric");
            e.printStackTrace();
        } catch (UnsatisfiedLinkError e2) {
            System.err.println("Possibly running android unit test without robolectric");
            e2.printStackTrace();
        }
        SharedState sharedState = new SharedState();
        Logger.getLogger(HttpClient.class.getName());
        sharedInstance = sharedState;
    }

    public static volatile SharedState sharedInstance;
}
