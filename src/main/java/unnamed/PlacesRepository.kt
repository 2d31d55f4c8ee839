package unnamed

import kotlin.math.roundToInt
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.OkHttpClient

/**
 * The nearby-places service PlacesFetchContinuation asks at [baseUrl] (cat, lat, lon, r, limit) through
 * [client]. Its answer: {"r": the radius it served, "places": [{"id", "name", "lat", "lon"}]}.
 */
class PlacesRepository(val baseUrl: String, val client: OkHttpClient) {
    companion object {
        @JvmField
        val json = Json { ignoreUnknownKeys = true }

        /** The wait before each further attempt. */
        @JvmField
        val retryDelaysMs = longArrayOf(1_000L)

        /** An answer's places; an entry without an id or both coordinates is left out. */
        @JvmStatic
        fun parsePlaces(body: String): List<GeocodeResult> {
            if (body.isBlank()) return emptyList()
            val places = json.parseToJsonElement(body).jsonObject["places"]?.jsonArray ?: return emptyList()
            return places.mapNotNull { entry ->
                val place = entry.jsonObject
                val id = place["id"]?.jsonPrimitive?.contentOrNull ?: return@mapNotNull null
                val lat = place["lat"]?.jsonPrimitive?.doubleOrNull ?: return@mapNotNull null
                val lon = place["lon"]?.jsonPrimitive?.doubleOrNull ?: return@mapNotNull null
                val name = place["name"]?.jsonPrimitive?.contentOrNull ?: ""
                GeocodeResult(GeoPoint(lat, lon), id, name, name)
            }
        }
    }
}

/** The places of a category PlacesFetchContinuation found, and the radius (metres) they cover for sure. */
data class PlacesResult(val places: List<GeocodeResult>, val radius: Double)

/** A distance in whole metres, as the places service takes it. */
fun roundMeters(meters: Double): Int = meters.roundToInt()
