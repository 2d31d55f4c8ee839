package unnamed;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/** Holds the application context the Wi-Fi lookups use. */
public final class WifiRepository {
    public static volatile Context context;

    /** The name (SSID, without quotes) of the Wi-Fi network the phone is on, or null when unknown or not on Wi-Fi. */
    public static String currentSsid() {
        Context app = context;
        if (app == null) return null;
        Object service = app.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (!(service instanceof WifiManager)) return null;
        WifiInfo info = ((WifiManager) service).getConnectionInfo();
        String ssid = info != null ? info.getSSID() : null;
        if (ssid == null) return null;
        if (ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) ssid = ssid.substring(1, ssid.length() - 1);
        return ssid.isEmpty() || WifiManager.UNKNOWN_SSID.equals(ssid) || "<unknown ssid>".equals(ssid) ? null : ssid;
    }
}
