package unnamed

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** Reads the arguments of a planner tool call. */
object ToolArgs {
    /** The string argument [key] of [args]; null when it is absent, JSON null or not a string. */
    @JvmStatic
    fun string(args: JsonObject, key: String): String? =
        (args[key] as? JsonPrimitive)?.takeIf { it.isString }?.content
}
