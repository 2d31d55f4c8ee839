/*
 * Offers an assistant a single "read_clipboard" tool and answers calls to it with small JSON
 * objects. The constructor builds an argument schema that accepts no arguments and keeps a
 * one-element tool list. callTool first checks the user's encrypted "clipboard_tool_enabled"
 * setting and returns available=false with a hint when it is off. Otherwise it reads the first
 * clipboard item as text and returns either {text} or {empty:true}.
 */
package unnamed;
import kotlinx.serialization.json.JsonLiteral;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonObject;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Intrinsics;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class ClipboardToolProvider implements ToolProvider {
    public final Context context;
    public final List<ToolDefinition> tools;

    public ClipboardToolProvider(Context context) {
        this.context = context;
        // The schema is an object with no properties, nothing required and additionalProperties
        // false, so the only valid input is an empty object.
        JsonObjectBuilder builder = FragmentStateUtil.newStringBundle("type", "object");
        JsonFields.put(builder, "additionalProperties", Boolean.FALSE);
        ArrayList list = new ArrayList<>();
        builder.putElement(new JsonArray(list), "required");
        LinkedHashMap map = new LinkedHashMap<>();
        builder.putElement(new JsonObject(map), "properties");
        JsonObject clipboardSchema = builder.build();
        // The description promises the available=false and empty=true answers that callTool
        // builds, so the two must change together.
        this.tools = GeofenceTransitions.listOf(new ToolDefinition(clipboardSchema, "read_clipboard", "Reads the text the user currently has copied to the clipboard. Call this only when the user refers to something they copied/pasted (e.g. 'plan around this', 'add what I copied'). Returns the clipboard text, or empty=true when there's no text on the clipboard. Read-only. Requires the user to have turned clipboard access on in Settings; when they have not, this returns available=false and you must ask them to paste the text into the chat instead."));
    }

    @Override
    public final List getTools() {
        return this.tools;
    }

    @Override
    public final Object callTool(String name, JsonObject input, kotlin.coroutines.Continuation $completion) {
        if(Intrinsics.areEqual(name, "read_clipboard")) {
            // The setting is read on every call, so turning it on or off takes effect on the next
            // call without rebuilding the provider.
            if(!AiDisclosureStore.readEncryptedBoolean(this.context, "clipboard_tool_enabled")) {
                LinkedHashMap unavailable = new LinkedHashMap();
                unavailable.put("available", new JsonLiteral(Boolean.FALSE, false, null));
                FragmentStateUtil.putJsonString("The user has not turned on clipboard access, so the clipboard cannot be read this turn. Do not ask them to change the setting \u2014 just ask them to paste the text into the chat.", unavailable, "hint");
                return new JsonObject(unavailable);
            }
            ClipboardManager manager = null;
            // If the service is missing or not a ClipboardManager, manager stays null and the
            // result reports empty=true.
            Object service = this.context.getSystemService("clipboard");
            if(service instanceof ClipboardManager) {
                manager = (ClipboardManager)service;
            }
            String text = null;
            if(manager != null) {
                ClipData primaryClip = manager.getPrimaryClip();
                if(primaryClip != null) {
                    // A clip with zero items is treated the same as having no clip.
                    if(primaryClip.getItemCount() <= 0) {
                        primaryClip = null;
                    }
                    if(primaryClip != null) {
                        // Only the first item is read; any further items are ignored.
                        ClipData.Item item = primaryClip.getItemAt(0);
                        if(item != null) {
                            // coerceToText gives a textual form for the item even when it is not
                            // plain text.
                            CharSequence charSequence = item.coerceToText(this.context);
                            if(charSequence != null) {
                                text = charSequence.toString();
                                // Text that is only whitespace counts as empty.
                                if(text != null && StringChecks.isBlank(text)) {
                                    text = null;
                                }
                            }
                        }
                    }
                }
            }
            LinkedHashMap result = new LinkedHashMap();
            // Exactly one of the keys "empty" or "text" is present in the answer.
            if(text == null) {
                result.put("empty", new JsonLiteral(Boolean.TRUE, false, null));
            }
            else {
                FragmentStateUtil.putJsonString(text, result, "text");
            }
            return new JsonObject(result);
        }
        // Any name other than read_clipboard goes to Check.fail with an "Unknown tool: " prefix;
        // null comes back only if that call returns.
        Check.fail(name, "Unknown tool: ");
        return null;
    }
}
