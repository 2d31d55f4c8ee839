/*
 * Exposes exactly one map tool, picked by kind, to a tool-calling caller. The init block builds
 * that tool's JSON schema and its description once. callTool then checks the tool name, reads
 * string arguments out of the JSON, turns any placeId into coordinates through the imported fetch
 * function, and runs the search on Dispatchers.IO. Missing arguments come back as a JSON object
 * with an error key, but a tool name that does not match the exposed one throws.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import unnamed.Fetch.Failed as StoreManagerState
import unnamed.Fetch.Found as NetworkRequest
import unnamed.fetch as resolvePlaceToLatLng

/**
 * Map-search tool provider. [kind] selects the single tool it exposes:
 * `search_places_nearby` (0), `search_places` (1) or `describe_place` (2).
 *
 * Place parameters are placeIds (`place_user_location` or one returned by an earlier call);
 * they are resolved to coordinates before the nearby lookup.
 */
class PlacesToolSet(
    context: Context,
    @JvmField val client: DeckStore,
    private val locator: suspend () -> LocateResult,
    private val kind: Byte,
) : ToolProvider {
    /**
     * Holds a single ToolDefinition, fixed at construction; it is assigned in init because its
     * content depends on kind.
     */
    override val tools: List<ToolDefinition>

    init {
        // KIND_SEARCH and KIND_DESCRIBE match exactly; every other byte, including KIND_NEARBY,
        // falls to the nearby-search definition.
        tools = when (kind) {
            KIND_SEARCH -> listOf(
                ToolDefinition(
                    buildJsonObject {
                        put("type", "object")
                        // With additionalProperties set to false, a JSON Schema check rejects any
                        // argument key other than query.
                        put("additionalProperties", false)
                        putJsonArray("required") { add("query") }
                        putJsonObject("properties") {
                            putJsonObject("query") {
                                put("type", "string")
                                put("description", "The place name or address to search for.")
                            }
                        }
                    },
                    name = TOOL_SEARCH,
                    description = "Searches for a place by name or address " +
                        "(e.g. 'Stockmann Helsinki', 'Pohjoisesplanadi 39'). Returns up to 5 candidates, " +
                        "each with a placeId, name, address, and confidence. It is a map search and knows " +
                        "nothing about the user: 'home', 'work' or 'my gym' finds a stranger's street or " +
                        "nothing, so ask for the address of a place of theirs and search that. " +
                        "Use the placeId in any plan field that references the place — never write " +
                        "coordinates yourself. If no result clearly matches, ask the user instead of guessing.",
                ),
            )
            KIND_DESCRIBE -> listOf(
                ToolDefinition(
                    buildJsonObject {
                        put("type", "object")
                        put("additionalProperties", false)
                        // placeId is the only required key; callTool still returns an error object
                        // if it is absent.
                        putJsonArray("required") { add("placeId") }
                        putJsonObject("properties") {
                            putJsonObject("placeId") {
                                put("type", "string")
                                put("description", "The place to look up. Use 'place_user_location' for the user's current location, or a placeId from a previous tool call.")
                            }
                        }
                    },
                    name = TOOL_DESCRIBE,
                    description = "Looks up what's at or near a place referenced by placeId. " +
                        "Pass 'place_user_location' to find out what's around the user, or a placeId from a " +
                        "previous tool call. Returns up to 5 nearby results, each with a placeId, name, " +
                        "address, and confidence. Use this when you don't have a keyword.",
                ),
            )
            else -> listOf(
                ToolDefinition(
                    buildJsonObject {
                        put("type", "object")
                        put("additionalProperties", false)
                        // query and nearPlaceId are required and radiusKm is optional, which
                        // matches the 5.0 default applied in callTool.
                        putJsonArray("required") {
                            add("query")
                            add("nearPlaceId")
                        }
                        putJsonObject("properties") {
                            putJsonObject("query") {
                                put("type", "string")
                                put("description", "Keyword to search for (e.g. 'coffee', 'pharmacy', 'sushi').")
                            }
                            putJsonObject("nearPlaceId") {
                                put("type", "string")
                                put("description", "The center of the search. Use 'place_user_location' for the user's current location, or a placeId returned by a previous tool call.")
                            }
                            putJsonObject("radiusKm") {
                                put("type", "number")
                                put("description", "Search radius in kilometers. Defaults to 5.")
                            }
                        }
                    },
                    name = TOOL_NEARBY,
                    description = "Searches for places matching a keyword near another place. " +
                        "The center is referenced by a placeId — either 'place_user_location' for the user's " +
                        "current location, or a placeId you got from a previous search_places / describe_place " +
                        "call. Never pass coordinates directly. " +
                        "Returns up to 5 candidates within the given radius (default 5 km), each with a placeId, " +
                        "name, address, and confidence.",
                ),
            )
        }
    }

    /**
     * Branches on kind rather than on name, so name is only checked against the one exposed tool.
     * Returns the search helper's JSON result, or an error object from the argument checks or from
     * place resolution.
     */
    override suspend fun callTool(name: String, args: JsonObject): JsonElement? {
        return when (kind) {
            KIND_NEARBY -> {
                // error throws IllegalStateException, so a mismatched name fails the call instead
                // of producing an error object.
                if (name != TOOL_NEARBY) error("Unknown tool: $name")
                // A missing key yields the error object; a value that is present but not a JSON
                // primitive makes jsonPrimitive throw IllegalArgumentException.
                val query = args["query"]?.jsonPrimitive?.content
                    ?: return buildJsonObject { put("error", "Missing query") }
                val centerId = args["nearPlaceId"]?.jsonPrimitive?.content
                    ?: return buildJsonObject { put("error", "Missing nearPlaceId") }
                // Reads the primitive's text and parses it, so both 2.5 and "2.5" give 2.5, while
                // an absent key or text like "far" falls back to 5.0 km.
                val radius = args["radiusKm"]?.jsonPrimitive?.content?.toDoubleOrNull() ?: 5.0
                // A Failed result already carries an error payload, which is returned unchanged as
                // the tool output; a Found result supplies latitude and longitude.
                val latLng = when (val r = resolvePlaceToLatLng(centerId, client, locator)) {
                    is StoreManagerState -> return r.error
                    is NetworkRequest -> r
                }
                // The search helper runs on the IO dispatcher, off the calling coroutine's thread;
                // the original centerId is passed along with the coordinates.
                withContext(Dispatchers.IO) {
                    searchNearbyByQueryFromLatLng(
                        query, latLng.latitude, latLng.longitude, radius, client, centerId,
                    )
                }
            }
            KIND_SEARCH -> {
                if (name != TOOL_SEARCH) error("Unknown tool: $name")
                val query = args["query"]?.jsonPrimitive?.content
                    ?: return buildJsonObject { put("error", "Missing query") }
                withContext(Dispatchers.IO) {
                    // Name search needs no coordinates up front; the locator is passed to the
                    // helper as is.
                    searchPlacesByName(query, client, locator)
                }
            }
            else -> {
                if (name != TOOL_DESCRIBE) error("Unknown tool: $name")
                val placeId = args["placeId"]?.jsonPrimitive?.content
                    ?: return buildJsonObject { put("error", "Missing placeId") }
                // Same resolution as the nearby branch: a Failed result ends the call with its
                // error, and a Found result gives the coordinates to describe around.
                val latLng = when (val r = resolvePlaceToLatLng(placeId, client, locator)) {
                    is StoreManagerState -> return r.error
                    is NetworkRequest -> r
                }
                val lat = latLng.latitude
                val lng = latLng.longitude
                // Only the coordinates and the original placeId go to the helper, which runs on
                // the IO dispatcher.
                withContext(Dispatchers.IO) { describeNearbyPlaces(lat, lng, client, placeId) }
            }
        }
    }

    companion object {
        /**
         * Kind values are private, so callers pass the raw byte: 0 for nearby, 1 for name search
         * and 2 for describe.
         */
        private const val KIND_NEARBY: Byte = 0
        private const val KIND_SEARCH: Byte = 1
        private const val KIND_DESCRIBE: Byte = 2

        /**
         * Public tool names, the same strings put in each ToolDefinition and checked in callTool.
         */
        const val TOOL_SEARCH = "search_places"
        const val TOOL_NEARBY = "search_places_nearby"
        const val TOOL_DESCRIBE = "describe_place"
    }
}
