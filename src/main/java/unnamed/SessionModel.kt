package unnamed

import androidx.datastore.core.Serializer
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.Serializable

/** A signed-in (or guest) session as the auth server issued it; times are in epoch seconds. */
@Serializable
data class AuthResult(
    val accessToken: String = "",
    val refreshToken: String = "",
    val expiresAt: Long = 0L,
    val issuedAt: Long = 0L,
    val userId: String = "",
    val email: String? = null,
    val provider: String = "",
    val isGuest: Boolean = false,
) {
    fun hasAccessToken(): Boolean = accessToken.isNotBlank()

    /** still usable at [nowSeconds], with a minute to spare for the request it is sent with. */
    fun isFresh(nowSeconds: Long): Boolean = expiresAt - nowSeconds > 60L

    /** a session of a real (not guest) user. */
    fun isValid(): Boolean = hasAccessToken() && !isGuest

    val isExpired: Boolean get() = expiresAt <= System.currentTimeMillis() / 1000L

    companion object {
        @JvmField
        val EMPTY = AuthResult()

        /** How the session is kept in auth_session.json. */
        @JvmField
        val SERIALIZER: Serializer<AuthResult> = jsonStoreSerializer(serializer(), EMPTY, "auth_session.json")
    }
}

/** Who is signed in: unknown until the stored session is read, then signed in or out. */
sealed interface AuthState

object AuthStateLoading : AuthState

object AuthStateSignedOut : AuthState

data class AuthStateSignedIn(@JvmField val email: String?, val userId: String) : AuthState

typealias SignedInUser = AuthStateSignedIn

/** Told when the server rejects the refresh token and the user is signed out. */
fun interface SessionRevokedListener {
    fun onSessionRevoked(email: String?)
}

/** No access token can be had; [refused] when the server turned the sign-in down. */
class NotSignedInException(val refused: Boolean) : Exception("not signed in")

/** Why an authorized call failed: SyncStatus, which the feedback form shows, under the name postAuthorized gives it. */
typealias CallFailure = SyncStatus

/** The outcome of a data export: the exported body, or a message for the user. */
sealed interface ExportResult

data class ExportReady(val body: String) : ExportResult

data class ExportFailed(val message: String) : ExportResult

/** Texts in a 401 body that come from the API gateway rejecting the app key, not from auth. */
object GatewayErrors {
    val markers = listOf("Invalid API key", "No API key found")
}

/** Cached server responses of the signed-in user, by request. */
object ResponseCache {
    val entries = ConcurrentHashMap<String, Any>()
}

/** The plan editor's per-user drafts, dropped when the user changes. */
object PlanEditorHelpers {
    val drafts = ConcurrentHashMap<String, Any>()

    fun clear() = drafts.clear()
}
