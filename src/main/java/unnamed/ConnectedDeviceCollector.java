/*
 * Receives a Bluetooth profile proxy and copies the names of its connected devices into the
 * watcher's shared set. It then closes the proxy and asks the watcher to publish its states.
 * Disconnection of the service is ignored.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;

import java.util.Locale;
import java.util.Set;

public final class ConnectedDeviceCollector implements BluetoothProfile.ServiceListener {
    public final DeviceStateWatcher watcher;
    public final BluetoothAdapter adapter;

    public ConnectedDeviceCollector(DeviceStateWatcher deviceStateWatcher, BluetoothAdapter bluetoothAdapter) {
        this.watcher = deviceStateWatcher;
        this.adapter = bluetoothAdapter;
    }

    @Override
    public final void onServiceConnected(int profileId, BluetoothProfile bluetoothProfile) {
        Object deviceName;
        DeviceStateWatcher deviceStateWatcher = this.watcher;
        // failures while reading device names are ignored; the proxy is closed either way
        try {
            Iterable<BluetoothDevice> connectedDevices = bluetoothProfile.getConnectedDevices();
            for (BluetoothDevice bluetoothDevice : connectedDevices) {
                String name = bluetoothDevice.getName();
                // Null or blank names are skipped, so only non-blank names reach the set.
                if (name != null && !StringUtils.isBlank(name)) {
                    deviceName = name;
                } else {
                    deviceName = null;
                }
                if (deviceName != null) {
                    Set<String> set = deviceStateWatcher.connectedDevices;
                    // Lowercasing with the root locale makes names that differ only in case
                    // collapse into one set entry; "Car Audio" and "CAR AUDIO" both become "car
                    // audio".
                    String lowerCase = ((String) deviceName).toLowerCase(Locale.ROOT);
                    set.add(lowerCase);
                }
            }
        } catch (Throwable ignored) {
        }
        // Closing has its own guard, so a failure here does not stop the publish below.
        try {
            this.adapter.closeProfileProxy(profileId, bluetoothProfile);
        } catch (Throwable ignored) {
        }
        // Publishing runs even if listing or closing threw, so the watcher sees whatever names
        // were gathered before the failure.
        deviceStateWatcher.publishStates();
    }

    @Override
    public final void onServiceDisconnected(int profileId) {
    }
}
