/*
 * Builds a GET URL from the category name, the formatted coordinates and the rounded radius, then
 * sends it through the repository's HTTP client up to two times. A successful response returns the
 * parsed places together with a usable radius. That radius is the smaller of the requested and
 * server-reported values, minus a fixed margin. Each failure, including a non-success status, is
 * logged, and after all attempts fail the last error is rethrown.
 */
package unnamed

import android.util.Log
import kotlin.math.min
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.Request

/**
 * Fetches places of [category] around a point, trying twice before giving up.
 */
class PlacesFetchContinuation(
    private val repo: PlacesRepository,
    private val category: PlaceId,
    private val lat: Double,
    private val lon: Double,
    private val radiusMeters: Double
) : suspend (CoroutineScope) -> PlacesResult {

    override suspend fun invoke(scope: CoroutineScope): PlacesResult {
        val latText = formatCoordinate(lat)
        val lonText = formatCoordinate(lon)
        val radiusParam = roundMeters(radiusMeters)
        val url = "${repo.baseUrl}?cat=${category.name}&lat=$latText&lon=$lonText&r=$radiusParam&limit=50"
        // The rounded radius is used here so that it matches the value sent in the URL.
        val requested = roundMeters(radiusMeters).toDouble()
        // Margin taken off the usable radius; the result never goes below zero.
        val margin = sqrt(2.0) * 55.660000000000004
        var lastError: Throwable? = null
        for (attempt in 0 until 2) {
            try {
                val request = Request.Builder()
                    .url(url)
                    .header("Accept", "application/json")
                    // AuthSession is the build's SessionManager.
                    .header("Authorization", "Bearer " + SessionManager.getAccessToken())
                    .method("GET", null)
                    .build()
                // use closes the response on both the return and the throw paths. The return exits
                // invoke directly from inside the loop.
                repo.client.newCall(request).execute().use { response ->
                    val body = response.body?.string() ?: ""
                    if (!response.isSuccessful) {
                        // This throw lands in the catch below, so an error status is retried like
                        // a network failure.
                        throw IllegalStateException("places ${response.code}: ${body.take(200)}")
                    }
                    val served = if (!body.isBlank()) {
                        PlacesRepository.json.parseToJsonElement(body).jsonObject["r"]
                            ?.jsonPrimitive?.content?.toDoubleOrNull()
                    } else {
                        null
                    }
                    // Example: with requested 500 and served "300", the result is 300 − 78.7 ≈
                    // 221.3. A missing or unparsable "r" gives 500 − 78.7, and a requested radius
                    // of 50 gives 0.
                    val radius = (min(requested, served ?: requested) - margin).coerceAtLeast(0.0)
                    return PlacesResult(PlacesRepository.parsePlaces(body), radius)
                }
            } catch (error: Throwable) {
                lastError = error
                Log.w("Places", "attempt ${attempt + 1}/2 failed: ${error.message}")
                // Only the first failure waits, using retryDelaysMs[0]. After the second failure
                // the loop ends with no delay.
                if (attempt < 1) {
                    delay(PlacesRepository.retryDelaysMs[attempt])
                }
            }
        }
        // lastError holds the second attempt's failure.
        throw lastError ?: IllegalStateException("No places endpoint configured")
    }
}
