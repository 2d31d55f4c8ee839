package unnamed

/**
 * The app's server endpoints and keys. This build has no server configured: every address and
 * key is blank, so no request leaves the device, and billing and guest sessions stay off.
 */
object ApiConfig {
    @JvmField val baseUrl = ""
    @JvmField val BASE_URL = baseUrl
    @JvmField val base = baseUrl
    @JvmField val url = baseUrl
    @JvmField val authBaseUrl = baseUrl
    @JvmField val searchEndpoint = baseUrl
    @JvmField val redeemUrl = baseUrl
    @JvmField val exportDataUrl = baseUrl
    @JvmField val deleteAccountUrl = baseUrl
    @JvmField val apiKey = ""
    @JvmField val key = apiKey
    @JvmField val supabaseAnonKey = apiKey
    @JvmField val billingConfigAvailable = false
    @JvmField val guestSessionsEnabled = false
}

typealias AppConfig = ApiConfig
