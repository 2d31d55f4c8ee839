package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

/**
 * The planner's installed-apps tool: list_apps over InstalledAppsCache (built with a Context), or
 * list_widgets over AppWidgetProviderCache (built with the session's widgets registry, whose
 * "widget_" ids AppResolver turns back into providers). Both rank by the past week's use
 * ([usage] = IntentActions(context, 5): package -> minutes), take an optional query and page.
 */
class ListTools private constructor(
    /** The Context for list_apps, the widgets DeckStore for list_widgets. */
    @JvmField val context: Any,
    @JvmField val usage: Action,
    /** list_apps lists only the apps this answers true for. */
    @JvmField val callbacks: ValueMapper,
    private val toolName: String,
) : ToolProvider {
    constructor(context: Context, usage: Action, filter: ValueMapper) : this(context, usage, filter, TOOL_APPS)

    constructor(widgets: DeckStore, usage: Action, filter: ValueMapper) : this(widgets, usage, filter, TOOL_WIDGETS)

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

    override suspend fun callTool(name: String, input: JsonObject): JsonElement? {
        if (name != toolName) error("Unknown tool: $name")
        // A blank query counts as none; a page outside the list is clamped to it.
        val query = input["query"]?.jsonPrimitive?.contentOrNull?.trim()?.ifEmpty { null }
        val page = input["page"]?.jsonPrimitive?.intOrNull ?: 1
        val minutes = usage.invoke() as? Map<*, *> ?: emptyMap<Any?, Any?>()
        fun used(packageName: String) = (minutes[packageName] as? Number)?.toLong() ?: 0L
        return withContext(Dispatchers.IO) {
            if (toolName == TOOL_APPS) {
                val own = (context as Context).packageName
                val apps = InstalledAppsCache.getApps().primary
                    .filter { it.packageName != own && callbacks.map(it) != false }
                    .sortedWith(compareByDescending<AppEntry> { used(it.packageName) }.thenBy { it.label.lowercase() })
                page(apps, query, page, APPS_PER_PAGE, "apps", { listOf(it.label, it.packageName) }) { app ->
                    buildJsonObject {
                        put("label", app.label)
                        put("packageName", app.packageName)
                    }
                }
            } else {
                val widgets = (context as DeckStore)
                @Suppress("UNCHECKED_CAST")
                val providers = (AppWidgetProviderCache.INSTANCE.providers as List<ProviderItem>)
                    .sortedWith(compareByDescending<ProviderItem> { used(it.packageName) }.thenBy { it.label.lowercase() })
                page(providers, query, page, WIDGETS_PER_PAGE, "widgets", { listOf(it.label, it.appLabel) }) { w ->
                    buildJsonObject {
                        // The same provider keeps its id across calls and pages.
                        put("id", widgets.register(WidgetDeck(w.packageName, w.className, w.label)))
                        put("label", w.label)
                        put("appLabel", w.appLabel)
                        put("minWidthDp", w.minWidth)
                        put("minHeightDp", w.minHeight)
                        put("requiresConfiguration", w.configurable)
                        w.description?.trim()?.ifEmpty { null }?.let { put("description", it.take(200)) }
                    }
                }
            }
        }
    }

    /** One page of [ranked], or of its query matches when there are any; "matched" only with a query. */
    private fun <T> page(
        ranked: List<T>, query: String?, requested: Int, perPage: Int, key: String,
        texts: (T) -> List<String?>, entry: (T) -> JsonObject,
    ): JsonObject {
        val order = ranked.withIndex().associate { it.value to it.index }
        @Suppress("UNCHECKED_CAST")
        val matches = if (query != null) {
            SearchUtils.filterBy(ranked, query, texts, compareBy<T> { order[it] }) as List<T>
        } else {
            emptyList()
        }
        val list = matches.ifEmpty { ranked }
        val pageCount = maxOf(1, (list.size + perPage - 1) / perPage)
        val current = requested.coerceIn(1, pageCount)
        val from = (current - 1) * perPage
        return buildJsonObject {
            put("totalCount", list.size)
            put("page", current)
            put("pageCount", pageCount)
            if (query != null) put("matched", matches.isNotEmpty())
            put(key, JsonArray(list.subList(from, minOf(from + perPage, list.size)).map(entry)))
        }
    }

    companion object {
        const val TOOL_APPS = "list_apps"
        const val TOOL_WIDGETS = "list_widgets"
        private const val APPS_PER_PAGE = 200
        private const val WIDGETS_PER_PAGE = 50
    }
}
