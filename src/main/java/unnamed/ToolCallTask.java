/*
 * A coroutine block that answers a tool call by name with a JSON object. create copies name and
 * kind into a new instance bound to the completion, and invoke builds that instance and runs
 * invokeSuspend. invokeSuspend reads the default Bluetooth adapter's bonded devices and puts each
 * readable name into a devices array, next to an available flag.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonLiteral;
import kotlinx.serialization.json.JsonObject;

/**
 * The body of ListBluetoothDevicesTool's call, run on the IO dispatcher: list_bluetooth_devices
 * answers the paired devices' names, or available=false when there is no adapter or no permission.
 */
public final class ToolCallTask extends ContinuationImpl2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String name;
    public final byte kind;

    public ToolCallTask(String name, Continuation completion, byte kind) {
        super(2, completion);
        this.name = name;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ToolCallTask(this.name, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ToolCallTask) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Any name other than list_bluetooth_devices goes to Check.fail with the name and an
        // "Unknown tool: " prefix, and the method then returns null.
        if (!Intrinsics.areEqual(this.name, "list_bluetooth_devices")) {
            Check.fail(this.name, "Unknown tool: ");
            return null;
        }
        LinkedHashMap reply = new LinkedHashMap();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        Set<BluetoothDevice> bonded = null;
        // getBondedDevices can throw SecurityException when the Bluetooth permission is missing.
        // That case is handled like a missing adapter, so available is false and devices is empty.
        try {
            bonded = adapter == null ? null : adapter.getBondedDevices();
        } catch (SecurityException e) {
            bonded = null;
        }
        // available is true exactly when a bonded set was read, even if that set is empty.
        reply.put("available", new JsonLiteral(bonded != null, false, null));
        ArrayList devices = new ArrayList();
        if (bonded != null) {
            for (BluetoothDevice device : bonded) {
                String deviceName;
                // A device whose name throws or comes back null is left out, so one unreadable
                // device does not fail the whole list.
                try {
                    deviceName = device.getName();
                } catch (SecurityException e) {
                    deviceName = null;
                }
                if (deviceName != null) {
                    LinkedHashMap entry = new LinkedHashMap();
                    FragmentStateUtil.putJsonString(deviceName, entry, "name");
                    devices.add(new JsonObject(entry));
                }
            }
        }
        reply.put("devices", new JsonArray(devices));
        return new JsonObject(reply);
    }
}
