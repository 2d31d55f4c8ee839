package unnamed

import kotlinx.serialization.json.JsonObject

/** One tool offered to the planner model: its JSON-schema parameters, name and description. */
data class ToolDefinition(val parameters: JsonObject, val name: String, val description: String)
