/*
 * Asks the maps autocomplete endpoint for places that match a text, weighted toward a focus point,
 * and turns the GeoJSON-style reply into GeocodeResult values. Each call sends one authenticated
 * GET request, reads the body as text, and maps every entry of the features array, dropping
 * entries that lack usable data.
 */
package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom

internal class GeocodeSearch(private val query: String, private val focusPoint: GeoPoint) {

    suspend operator fun invoke(): List<GeocodeResult> {
        val client = SessionManager.httpClient
        val endpoint = CanvasUtils.concat(ApiConfig.mapsUrl, "/geocoding/v1/autocomplete")

        val response = HttpStatement(
            HttpRequestBuilder().apply {
                url.takeFrom(endpoint)
                // The token is read while the request is built, so each call sends the access
                // token that is current at that moment.
                header("Authorization", "Bearer ${SessionManager.getAccessToken()}")
                parameter("text", query)
                parameter("focus.point.lat", focusPoint.latitude)
                parameter("focus.point.lon", focusPoint.longitude)
                method = HttpMethod.Get
            },
            client
        ).execute()

        val text = response.bodyAsText(IoDispatcher.DEFAULT)
        // A body without a features array gives an empty list, not an error.
        val features = JsonElements.asJsonObject(
            GeocodeParser.json.parseToJsonElement(text)
        ).get("features")?.let(JsonElements::asJsonArray) ?: emptyList()

        return features.mapNotNull { feature ->
            val featureObject = JsonElements.asJsonObject(feature)
            val properties = featureObject.get("properties")
                ?.let(JsonElements::asJsonObject)
                ?: return@mapNotNull null
            val coordinatesArray = featureObject.get("geometry")
                ?.let(JsonElements::asJsonObject)
                ?.get("coordinates")
                ?.let(JsonElements::asJsonArray)
            val coords = coordinatesArray
                ?: return@mapNotNull null
            // Entries with fewer than two coordinates are dropped, and any elements after the
            // first two are ignored.
            if (coords.size < 2) {
                return@mapNotNull null
            }
            // coordinates are ordered [lon, lat]
            val lon = NumberParser.toDoubleOrNull(
                JsonElements.asJsonPrimitive(coords[0]).content
            ) ?: return@mapNotNull null
            val lat = NumberParser.toDoubleOrNull(
                JsonElements.asJsonPrimitive(coords[1]).content
            ) ?: return@mapNotNull null
            val gid = properties.get("gid")
                ?.let(JsonElements::asJsonPrimitive)
                ?.content
                ?: return@mapNotNull null
            // Among the properties only gid is required, while name and label fall back to empty
            // strings.
            val name = properties.get("name")
                ?.let(JsonElements::asJsonPrimitive)
                ?.content
                ?: ""
            val label = properties.get("label")
                ?.let(JsonElements::asJsonPrimitive)
                ?.content
                ?: ""
            // GeoPoint takes latitude first, so coordinates [10.75, 59.91] become GeoPoint(59.91,
            // 10.75).
            GeocodeResult(GeoPoint(lat, lon), gid, name, label)
        }
    }
}
