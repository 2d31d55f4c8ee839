/*
 * Builds a DeviceStateWatcher on the app with a callback that returns null. Each test sets device
 * state through sticky broadcasts or Robolectric shadows, then asks isConditionMet directly. It
 * checks battery charging and low level (at the default threshold and at an explicit one), Wi-Fi
 * name matching, whether audio outputs count as headphones or speaker, and do-not-disturb.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import com.example.plando.application.PlandoApplication;

/** The device-state rules: battery level and power, Wi-Fi name, audio outputs and do-not-disturb. */
@RunWith(RobolectricTestRunner.class)
public class DeviceStateWatcherTest {
    private final PlandoApplication app = (PlandoApplication) RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new test-class instance per test, so each test gets a fresh watcher.
     */
    private final DeviceStateWatcher watcher = new DeviceStateWatcher(app, (id, met, plan) -> null);

    private boolean met(DeviceSignal signal, Integer threshold, String name) {
        // Every condition uses id "c"; threshold and name are left null when a signal does not use
        // them.
        return watcher.isConditionMet(new DeviceStateCondition("c", signal, threshold, name));
    }

    private String battery(int plugged, int level, int scale) {
        // Sent sticky, so the latest battery intent stays available after the broadcast for later
        // reads of battery state.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("plugged", plugged).putExtra("level", level).putExtra("scale", scale));
        // Returns three booleans as one string: charging, low at the default threshold, and low at
        // 95.
        return "" + met(DeviceSignal.CHARGING, null, null) + met(DeviceSignal.BATTERY_LOW, null, null) + met(DeviceSignal.BATTERY_LOW, 95, null);
    }

    @Test
    public void batteryIsLowAtOrBelowItsThreshold() {
        // plugged 2 is non-zero, so charging; 45 of 50 is 90%, above the default 20 but at or
        // below 95.
        assertEquals("truefalsetrue", battery(2, 45, 50)); // 90 %: low only below 95
        // 20 of 100 is exactly 20%, and equal to the threshold counts as low.
        assertEquals("falsetruetrue", battery(0, 20, 100)); // 20 % is the default threshold
        // With scale 0 no percentage can be worked out, so neither low check passes; plugged 0
        // also means not charging.
        assertEquals("falsefalsefalse", battery(0, 10, 0)); // no scale: level unknown
    }

    @Test
    public void wifiMatchesItsNameInAnyCase() {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // Marks the active network as Wi-Fi.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        WifiInfo info = org.robolectric.shadows.ShadowWifiInfo.newInstance();
        // The SSID is set in quotes; "home" still has to match, so quotes and letter case are
        // ignored.
        shadowOf(info).setSSID("\"Home\"");
        shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(info);
        assertEquals(true, met(DeviceSignal.ON_WIFI, null, "home"));
        // An empty name matches any Wi-Fi network.
        assertEquals(true, met(DeviceSignal.ON_WIFI, null, ""));
        assertEquals(false, met(DeviceSignal.ON_WIFI, null, "Office"));
    }

    @Test
    public void audioOutputsTellHeadphonesFromSpeakersAndDoNotDisturbCounts() {
        AudioManager audio = app.getSystemService(AudioManager.class);
        // Wired headphones count as headphones and not as a speaker.
        shadowOf(audio).setOutputDevices(List.of(AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_WIRED_HEADPHONES).build()));
        assertEquals("truefalse", "" + met(DeviceSignal.HEADPHONES_CONNECTED, null, null) + met(DeviceSignal.SPEAKER_CONNECTED, null, null));
        // An HDMI output counts as a speaker and not as headphones.
        shadowOf(audio).setOutputDevices(List.of(AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_HDMI).build()));
        assertEquals("falsetrue", "" + met(DeviceSignal.HEADPHONES_CONNECTED, null, null) + met(DeviceSignal.SPEAKER_CONNECTED, null, null));

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(false, met(DeviceSignal.DND_ON, null, null));
        // A priority-only interruption filter counts as do-not-disturb being on.
        notifications.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_PRIORITY);
        assertEquals(true, met(DeviceSignal.DND_ON, null, null));
    }
}
