package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The watcher's broadcasts (battery, power, headset, Bluetooth ACL, do-not-disturb, connectivity):
 * a Bluetooth device that connects or disconnects is added to or dropped from connectedDevices by
 * name, then every state is republished.
 */
public final class DeviceStateReceiver extends BroadcastReceiver {
    public final DeviceStateWatcher owner;
    public final byte kind;

    public DeviceStateReceiver(DeviceStateWatcher owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("android.bluetooth.device.action.ACL_CONNECTED".equals(action)
                || "android.bluetooth.device.action.ACL_DISCONNECTED".equals(action)) {
            String name = owner.getBluetoothDeviceName(intent);
            if (name != null) {
                if (action.endsWith("CONNECTED") && !action.endsWith("DISCONNECTED")) owner.connectedDevices.add(name);
                else owner.connectedDevices.remove(name);
            }
        }
        owner.publishStates();
    }
}
