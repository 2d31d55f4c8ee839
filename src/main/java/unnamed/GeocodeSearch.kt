package unnamed

internal class GeocodeSearch(private val query: String, private val focusPoint: GeoPoint) {

    suspend operator fun invoke(): List<GeocodeResult> {
        val client = ServiceUrls.httpClient.value
        val endpoint = CanvasUtils.concat(ApiConfig.baseUrl, "/geocoding/v1/autocomplete")

        val response = HandlerExecutor(
            HttpRequestBuilder().apply {
                UrlParser.takeFrom(url, endpoint)
                // The access token is fetched on every call and sent as a bearer header.
                HeaderSetter.setHeader(this, "Authorization", "Bearer ${AuthRepository.getAccessToken()}")
                HeaderSetter.setParam(this, "text", query)
                HeaderSetter.setParam(this, "focus.point.lat", focusPoint.latitude)
                HeaderSetter.setParam(this, "focus.point.lon", focusPoint.longitude)
                setDirection(RequestBodyType.QUERY)
            },
            client
        ).execute()

        val text = PlanComposables.openTextSource(response, IoDispatcher.DEFAULT)
        // A response without "features" yields an empty list rather than an error.
        val features = JsonElements.asJsonObject(
            ServiceUrls.json.parseToJsonElement(text)
        ).get("features")?.let(JsonElements::asJsonArray) ?: emptyList()

        // A feature is dropped when properties, two numeric coordinates or gid are missing; a
        // missing name or label becomes an empty string instead.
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
            val name = properties.get("name")
                ?.let(JsonElements::asJsonPrimitive)
                ?.content
                ?: ""
            val label = properties.get("label")
                ?.let(JsonElements::asJsonPrimitive)
                ?.content
                ?: ""
            // Passed as (lat, lon), so coordinates [13.4, 52.5] give lat 52.5 and lon 13.4.
            GeocodeResult(GeoPoint(lat, lon), gid, name, label)
        }
    }
}
