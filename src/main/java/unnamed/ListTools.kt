package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

/**
 * The planner's installed-apps tool: list_apps over InstalledAppsCache (built with a Context), or
 * list_widgets over AppWidgetProviderCache (built with the session's widgets registry, whose
 * "widget_" ids AppResolver turns back into providers). Both rank by the past week's use
 * (IntentActions(context, 5): package -> minutes), take an optional query and page; ToolCoroutine
 * kinds 4 and 16 do the listing.
 */
class ListTools private constructor(
    /** The Context for list_apps, the widgets DeckStore for list_widgets. */
    @JvmField val context: Any,
    /** list_apps: the week's usage; list_widgets: the widget providers. */
    @JvmField val settings: Action,
    /** list_apps: the clock; list_widgets: the week's usage. */
    @JvmField val dispatcher: Action,
    /** list_apps lists only the apps this answers true for. */
    @JvmField val callbacks: ValueMapper,
    private val toolName: String,
) : ToolProvider {
    constructor(context: Context, usage: Action, filter: ValueMapper) :
        this(context, usage, CurrentTimeMillisFunction.CURRENT_TIME_MILLIS, filter, TOOL_APPS)

    constructor(widgets: DeckStore, usage: Action, filter: ValueMapper) :
        this(widgets, Action { AppWidgetProviderCache.INSTANCE.providers }, usage, filter, TOOL_WIDGETS)

    override val tools: List<ToolDefinition> = listOf(
        ToolDefinition(
            buildJsonObject {
                put("type", "object")
                put("additionalProperties", false)
                putJsonArray("required") {}
                putJsonObject("properties") {
                    putJsonObject("query") {
                        put("type", "string")
                        put("description", "Words to look for in the name; leave out to list them all.")
                    }
                    putJsonObject("page") {
                        put("type", "integer")
                        put("description", "Page of the list, from 1. Defaults to 1.")
                    }
                }
            },
            name = toolName,
            description = if (toolName == TOOL_APPS) {
                "Lists the apps installed on the phone, most used first, $APPS_PER_PAGE a page: each with its " +
                    "label and packageName. With a query, the apps whose name matches come first (matched tells whether any did)."
            } else {
                "Lists the home-screen widgets the phone offers, from the most used apps first, $WIDGETS_PER_PAGE a page: " +
                    "each with an id, label, appLabel, minimum size in dp, whether it needs configuring, and a description. " +
                    "With a query, the widgets whose name matches come first (matched tells whether any did)."
            },
        ),
    )

    override suspend fun callTool(name: String, input: JsonObject): JsonElement? = withContext(
        Dispatchers.IO,
        ToolCoroutine(name, this, input, null, (if (toolName == TOOL_APPS) 4 else 16).toByte())
            as suspend CoroutineScope.() -> JsonElement?,
    )

    companion object {
        const val TOOL_APPS = "list_apps"
        const val TOOL_WIDGETS = "list_widgets"
        private const val APPS_PER_PAGE = 200
        private const val WIDGETS_PER_PAGE = 50
    }
}
