package unnamed

import kotlinx.serialization.json.JsonObject

/** What GeocodeParser.geocode got from the place search service: a failed HTTP status, or the result features. */
sealed class ApiResult

class ApiFailure(@JvmField val code: Int) : ApiResult()

class ApiSuccess(@JvmField val body: ArrayList<JsonObject>) : ApiResult()
