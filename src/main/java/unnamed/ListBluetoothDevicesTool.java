/*
 * Exposes one tool definition with a fixed name, description and argument schema, built once in
 * the constructor and returned as is by getTools. callTool switches to the IO scheduler with
 * withContext and runs a ToolCallTask there, returning its result, or the suspension marker if the
 * call suspends.
 */
package unnamed;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonObject;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class ListBluetoothDevicesTool implements ToolProvider {
    public final List tools;

    public ListBluetoothDevicesTool() {
        JsonObjectBuilder fragmentStateUtilR = FragmentStateUtil.newStringBundle("type", "object");
        JsonFields.putBoolean(fragmentStateUtilR, "additionalProperties", Boolean.FALSE);
        ArrayList arrayList = new ArrayList();
        // With empty required and properties and additionalProperties false, the schema accepts
        // only an empty object, so the tool takes no arguments.
        fragmentStateUtilR.put(new JsonArray(arrayList), "required");
        fragmentStateUtilR.put(new JsonObject(new LinkedHashMap()), "properties");
        JsonObject schema = fragmentStateUtilR.build();

        String name = "list_bluetooth_devices";

        String description = "Lists the user's paired Bluetooth devices, each with its `name`. Call this whenever a plan should react to a SPECIFIC Bluetooth device \u2014 \"when I connect to my car\", \"when my headphones connect\" \u2014 so you use the device's real name in a DeviceState condition's `match` (BLUETOOTH_CONNECTED). Never guess a device name; if available=false or the list is empty, ask the user. Read-only.";

        List<ToolDefinition> d = GeofenceTransitions.listOf(
                new ToolDefinition(schema, name, description)
        );

        this.tools = d;
    }

    @Override
    public final List getTools() {
        return this.tools;
    }

    @Override
    public final Object callTool(String s, JsonObject ja, kotlin.coroutines.Continuation op) {
        CoroutineDispatcher dispatcher = Dispatchers.IO;
        // Only the tool name s reaches ToolCallTask; the argument object ja is not passed on.
        return BuildersKt.withContext(DefaultIoScheduler.INSTANCE, new ToolCallTask(s, null, (byte) 0), op);
    }
}
