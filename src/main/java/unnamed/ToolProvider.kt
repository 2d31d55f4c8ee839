package unnamed

import kotlinx.serialization.json.JsonObject

/** A set of tools the planner model may call: their definitions, and the call itself by tool name. */
interface ToolProvider {
    val tools: List<ToolDefinition>

    suspend fun callTool(name: String, input: JsonObject): Any?
}
