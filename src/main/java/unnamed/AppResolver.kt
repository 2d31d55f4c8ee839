package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Turns the widgetId values the planner model wrote (ids from list_widgets) back into the widget's
 * provider: providerPackage, providerClass and, unless the model gave one, label. An id the [widgets]
 * registry never handed out is kept and reported in a widgetIdError field.
 */
class AppResolver(@JvmField val widgets: DeckStore, @JvmField val tag: Byte) {
    fun apply(element: JsonElement): JsonElement {
        if (element is JsonArray) return JsonArray(element.map { apply(it) })
        if (element !is JsonObject) return element
        val widgetId = (element["widgetId"] as? JsonPrimitive)?.takeIf { it.isString }?.content
        val resolved = LinkedHashMap<String, JsonElement>()
        for ((key, child) in element) {
            resolved[key] = if (key == "widgetId") child else apply(child)
        }
        if (widgetId != null) {
            val widget = widgets.items[widgetId] as? ProviderEntry
            if (widget != null) {
                resolved["providerPackage"] = JsonPrimitive(widget.providerPackage)
                resolved["providerClass"] = JsonPrimitive(widget.providerClass)
                if (element["label"] == null) resolved["label"] = JsonPrimitive(widget.label)
            } else {
                resolved["widgetIdError"] = JsonPrimitive("Unresolved widgetId: $widgetId")
            }
        }
        return JsonObject(resolved)
    }
}
