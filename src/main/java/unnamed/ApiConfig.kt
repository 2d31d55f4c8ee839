package unnamed

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * The app's server endpoints and keys, all from one setting: the system properties
 * `plando.server` (the server's address, e.g. http://127.0.0.1:8080) and `plando.server.key` (the
 * app key sent as `apikey`). Both are blank unless set, and then every address here is blank too,
 * so no request leaves the device. The start command and the tests that need it set them to the
 * stand-in server (stubs/app_server.py). Billing runs once a server is set (it fetches the
 * entitlement from it); guest sessions stay off.
 */
object ApiConfig {
    /** The server's address, without a trailing slash; blank when none is set. */
    @JvmField val serverUrl = System.getProperty("plando.server", "").trim().trimEnd('/')

    /** The server's host name (what Util.requestCategory sorts requests by); null when no server is set. */
    @JvmField val host: String? = serverUrl.toHttpUrlOrNull()?.host

    /** The address of [path] on the server; blank when no server is set. */
    @JvmStatic fun at(path: String): String = if (serverUrl.isEmpty()) "" else serverUrl + path

    /** Auth (signup, token, verify, user, resend, recover). */
    @JvmField val authBaseUrl = at("/auth/v1")
    @JvmField val baseUrl = authBaseUrl
    @JvmField val base = authBaseUrl
    /** The AI functions: chat completions and OCR under it. */
    @JvmField val BASE_URL = at("/functions/v1/mistral")
    /** Maps: style, geocoding, routes. */
    @JvmField val mapsUrl = at("/functions/v1/stadia")
    /** Places and the weather forecast (/forecast under it). */
    @JvmField val geoUrl = at("/functions/v1/geo")
    /** Sync. */
    @JvmField val restUrl = at("/rest/v1")
    @JvmField val url = at("/functions/v1/billing")
    /** Place search and reverse lookup (GeocodeParser.geocode appends /geocoding/v2/search or /reverse). */
    @JvmField val searchEndpoint = geoUrl
    @JvmField val redeemUrl = at("/functions/v1/billing/redeem")
    @JvmField val exportDataUrl = at("/functions/v1/export-account")
    @JvmField val deleteAccountUrl = at("/functions/v1/delete-account")
    @JvmField val apiKey = System.getProperty("plando.server.key", "")
    @JvmField val key = apiKey
    @JvmField val supabaseAnonKey = apiKey
    /** Billing needs the server's entitlement address, so it runs when a server is set. */
    @JvmField val billingConfigAvailable = url.isNotEmpty()
    @JvmField val guestSessionsEnabled = false
}

typealias AppConfig = ApiConfig
