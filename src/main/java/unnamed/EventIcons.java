/*
 * Maps each DeviceSignal to a Material Filled icon wrapped in an IconResource, and gives a fixed
 * cake icon for contact events. iconFor switches on the signal; any value not matched by one of
 * its eight cases falls to the default branch, which returns the call icon. EVENTS holds every
 * DeviceSignal value as an EnumSet, so it follows the enum's declaration order.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import java.util.EnumSet;
import java.util.Set;

/** The DeviceState card's chip icons, one per DeviceSignal (ConditionPickerContent kind 2). */
public final class EventIcons {
    /** The signals the chips show: every DeviceSignal. */
    public static final Set<DeviceSignal> EVENTS = EnumSet.allOf(DeviceSignal.class);

    /**
     * Private constructor: the class is used only through its static members.
     */
    private EventIcons() {
    }

    public static IconResource iconFor(DeviceSignal signal) {
        Icons.Filled icons = Icons.Filled.INSTANCE;
        // A null signal throws NullPointerException at this switch, and a DeviceSignal added later
        // without its own case gets the call icon from the default branch.
        switch (signal) {
            case CHARGING: return IconResource.of(androidx.compose.material.icons.filled.BatteryChargingFullKt.getBatteryChargingFull(icons));
            case BATTERY_LOW: return IconResource.of(androidx.compose.material.icons.filled.BatteryAlertKt.getBatteryAlert(icons));
            case ON_WIFI: return IconResource.of(androidx.compose.material.icons.filled.WifiKt.getWifi(icons));
            case BLUETOOTH_CONNECTED: return IconResource.of(androidx.compose.material.icons.filled.BluetoothKt.getBluetooth(icons));
            case HEADPHONES_CONNECTED: return IconResource.of(androidx.compose.material.icons.filled.HeadphonesKt.getHeadphones(icons));
            case SPEAKER_CONNECTED: return IconResource.of(androidx.compose.material.icons.filled.SpeakerKt.getSpeaker(icons));
            case DND_ON: return IconResource.of(androidx.compose.material.icons.filled.DoNotDisturbOnKt.getDoNotDisturbOn(icons));
            case MEDIA_PLAYING: return IconResource.of(androidx.compose.material.icons.filled.PlayArrowKt.getPlayArrow(icons));
            default: return IconResource.of(androidx.compose.material.icons.filled.CallKt.getCall(icons));
        }
    }

    public static IconResource contactEventIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.CakeKt.getCake(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
