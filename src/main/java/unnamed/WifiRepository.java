package unnamed;

import android.content.Context;

/** Holds the application context the Wi-Fi lookups use. */
public final class WifiRepository {
    public static volatile Context context;
}
