package unnamed

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The planner's tools as one set: either all of a session's providers together (calls go to the
 * provider that offers the tool), or one provider behind a gate that answers without running the
 * tool while its online service is turned off (Online* capability) or while the user keeps that
 * kind of data from the planner (SharingTool).
 */
class ToolSet private constructor(
    private val providers: List<ToolProvider>,
    private val capability: CapabilityCheck?,
    private val category: SharingTool?,
) : ToolProvider {
    constructor(providers: List<ToolProvider>) : this(providers, null, null)

    constructor(tool: ToolProvider, capability: CapabilityCheck) : this(listOf(tool), capability, null)

    constructor(tool: ToolProvider, category: SharingTool) : this(listOf(tool), null, category)

    override val tools: List<ToolDefinition>
        get() = providers.flatMap { it.tools }

    override suspend fun callTool(name: String, input: JsonObject): Any? {
        val service = capability?.j
        if (service != null && !NetworkPreferences.isServiceEnabled(service)) {
            return buildJsonObject {
                put("available", false)
                put("error", "The user has turned off the ${service.name} online service.")
            }
        }
        if (category != null && !AiSharingSettings.isEnabled(category)) {
            return buildJsonObject {
                put("notShared", true)
                put("error", "The user keeps ${category.key} from the planner.")
            }
        }
        val provider = providers.firstOrNull { p -> p.tools.any { it.name == name } }
            ?: error("Unknown tool: $name")
        return provider.callTool(name, input)
    }

    /** Runs tool [name] of whichever provider offers it; an unknown name throws. */
    suspend fun call(name: String, input: JsonObject): Any? = callTool(name, input)
}

/** What a gated tool answers while one of the device capabilities it needs is OFF. */
fun unavailableCapabilityResult(capability: CapabilityCheck): JsonObject = buildJsonObject {
    put("available", false)
    put("missingCapability", capability.name)
    put("error", "This needs the ${capability.name} device capability, which is OFF. List it in neededCapabilities instead of calling this again.")
}
