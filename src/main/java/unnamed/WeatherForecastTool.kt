/*
 * Offers one weather_forecast tool to a tool-calling model and answers its calls. callTool reads
 * placeId and passes it to fetch along with the deck store and client. On success it asks
 * WeatherApi for a forecast at the returned coordinates and flattens that into JSON: current
 * conditions, up to 12 upcoming hours and one entry per day. Problems with the place or the
 * forecast come back as an object with an error key, while an unknown tool name throws.
 */
package unnamed

import java.time.format.DateTimeFormatter
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import unnamed.KeyRequest as ForecastClient

/**
 * Tool that looks up the weather forecast for a place. Pass the placeId from a place tool call, or
 * place_user_location for where the user is now.
 */
class WeatherForecastTool(
    val deckStore: DeckStore,
    val client: ForecastClient,
) : ToolProvider {

    override val tools: List<ToolDefinition> = listOf(
        ToolDefinition(
            name = "weather_forecast",
            description = "Fetches the weather forecast for a place so you can plan around it. Pass a placeId from " +
                "a place tool call, or 'place_user_location' for where the user is now. Returns the current " +
                "temperature and condition, the next 12 hours hour by hour with the chance of rain, and a row per " +
                "day for the week ahead (all temperatures in Celsius, all times local to the place). " +
                "Use this to pick a day or an hour - the dry afternoon, the warm morning; use ShowWeather content " +
                "when you just want to display the weather in the plan.",
            parameters = buildJsonObject {
                // The schema accepts only an object with a string placeId and rejects any other
                // property.
                put("type", "object")
                put("additionalProperties", false)
                put("required", JsonArray(listOf(JsonPrimitive("placeId"))))
                put(
                    "properties",
                    JsonObject(
                        mapOf(
                            "placeId" to JsonObject(
                                mapOf(
                                    "type" to JsonPrimitive("string"),
                                    "description" to JsonPrimitive("Opaque place token, or 'place_user_location'."),
                                ),
                            ),
                        ),
                    ),
                )
            },
        ),
    )

    override suspend fun callTool(name: String, args: JsonObject): JsonObject? {
        return when (name) {
            "weather_forecast" -> {
                // A missing key or a JSON null gives null here. A placeId that is an object or an
                // array makes jsonPrimitive throw, and that happens outside the try below.
                val placeId = args["placeId"]?.jsonPrimitive?.contentOrNull
                if (placeId == null) {
                    JsonObject(mapOf("error" to JsonPrimitive("Missing placeId")))
                } else when (val result = fetch(placeId, deckStore, client)) {
                    is Fetch.Failed -> result.error
                    is Fetch.Found -> try {
                        // Reached only for a Found result. Any exception from the request or from
                        // building the JSON is turned into an error object by the catch below.
                        val f = WeatherApi.forecast(result.latitude, result.longitude)
                        // Read once, at the place (the hourly times are local to it), so every
                        // hourly entry is filtered against the same instant.
                        val now = f.now()
                        buildJsonObject {
                            put("temperatureC", f.temperatureC)
                            put("condition", f.condition.name)
                            put("isDaytime", f.isDaytime)
                            // An entry is kept when its time is later than one hour before now, so
                            // the current hour stays in. At 14:20 the cutoff is 13:20, which keeps
                            // 14:00 and drops 13:00. The lazy sequence stops after the twelfth
                            // match.
                            put(
                                "hourly",
                                // Only hours from the current one on, at most 12 of them.
                                JsonArray(
                                    f.hourly.asSequence()
                                        .filter { h -> h.time.isAfter(now.minusHours(1)) }
                                        .take(12)
                                        .map { h ->
                                            buildJsonObject {
                                                // Times use TIMESTAMP_FORMATTER: precise to the
                                                // minute, on a 24-hour clock, with no zone or
                                                // offset.
                                                put("time", h.time.format(TIMESTAMP_FORMATTER))
                                                put("temperatureC", h.temperatureC)
                                                put("condition", h.condition.name)
                                                // An unknown rain chance is left out rather than
                                                // written as null, and the daily high, low and rain
                                                // chance below follow the same rule.
                                                h.rainChancePercent?.let { put("rainChancePercent", it) }
                                            }
                                        }
                                        .toList(),
                                ),
                            )
                            put(
                                "daily",
                                JsonArray(f.daily.map { d ->
                                    buildJsonObject {
                                        put("date", d.date.toString())
                                        put("condition", d.condition.name)
                                        d.highC?.let { put("highC", it) }
                                        d.lowC?.let { put("lowC", it) }
                                        d.rainChancePercent?.let { put("rainChancePercent", it) }
                                    }
                                }),
                            )
                        }
                    } catch (e: Exception) {
                        // A null exception message is reported as unknown error.
                        JsonObject(mapOf("error" to JsonPrimitive("Forecast failed: ${e.message ?: "unknown error"}")))
                    }
                }
            }
            else -> error("Unknown tool: $name")
        }
    }

    companion object {
        @JvmField
        val TIMESTAMP_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
    }
}
