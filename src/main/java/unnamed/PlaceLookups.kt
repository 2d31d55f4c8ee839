package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** A placeId turned into coordinates for the planner's place and weather tools, or the error object to answer. */
sealed class Fetch {
    class Failed(val error: JsonObject) : Fetch()

    class Found(val latitude: Double, val longitude: Double) : Fetch()
}

private fun failed(message: String) = Fetch.Failed(JsonObject(mapOf("error" to JsonPrimitive(message))))

/** "place_user_location" is where the phone is now ([here]); any other id must be one the places registry gave out. */
internal suspend fun resolvePlace(placeId: String, places: DeckStore, here: suspend () -> Pair<Double, Double>?): Fetch {
    if (placeId == "place_user_location") {
        val location = here() ?: return failed("Current location unavailable")
        return Fetch.Found(location.first, location.second)
    }
    val place = places.items[placeId] as? PlaceCandidate ?: return failed("Unknown placeId: $placeId")
    return Fetch.Found(place.latitude, place.longitude)
}

/** The maps tools' form: the locator is the session's KeyFetcher.get. */
suspend fun fetch(placeId: String, places: DeckStore, locator: suspend () -> LocateResult): Fetch =
    resolvePlace(placeId, places) { (locator() as? Coords)?.let { it.lat to it.lon } }


/** search_places_nearby: the keyword search around a resolved center (NearbySearchSuspend). */
fun PlacesToolSet.searchNearbyByQueryFromLatLng(
    query: String, latitude: Double, longitude: Double, radiusKm: Double, places: DeckStore, centerId: String,
): JsonElement = NearbySearchSuspend(query, latitude, longitude, radiusKm, this, centerId, null).invokeSuspend(Unit) as JsonElement

/** describe_place: what is at or near the coordinates (PlaceLookupCoroutine). */
fun PlacesToolSet.describeNearbyPlaces(latitude: Double, longitude: Double, places: DeckStore, placeId: String): JsonElement =
    PlaceLookupCoroutine(latitude, longitude, this, placeId, null).invokeSuspend(Unit) as JsonElement

/**
 * search_places: a name or address search, focused on where the phone is when that is known. Failures
 * answer an error object, as the nearby search does.
 */
suspend fun searchPlacesByName(query: String, places: DeckStore, locator: suspend () -> LocateResult): JsonElement {
    fun error(message: String) = JsonObject(mapOf("error" to JsonPrimitive("Place search failed: $message")))
    return try {
        val here = locator() as? Coords
        val params = listOf(
            Pair("text", query), Pair("focus.point.lat", here?.lat), Pair("focus.point.lon", here?.lon), Pair("size", 5),
        )
        when (val result = GeocodeParser.geocode("/geocoding/v2/search", params)) {
            is ApiFailure -> error("HTTP ${result.code}")
            is ApiSuccess -> GeocodeParser.parseGeocodeResults(result.body, places, query)
        }
    } catch (e: Exception) {
        error(e.message ?: "unknown error")
    }
}
