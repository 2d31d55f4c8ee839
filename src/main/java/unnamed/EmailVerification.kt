package unnamed

/** A recovery code the server accepted: the session it issued, not yet saved. */
data class RecoveredSession(val session: AuthResult)

/** The outcome of checking a recovery code (EmailCodeVerifier's non-signup variant). */
data class VerificationOk(val recovered: RecoveredSession)

/** A recovery code that was refused or could not be checked, with the message to show. */
data class VerificationError(val message: String)

/** The recovered session a password change (AuthCoroutine kind 5) is saved with. */
typealias SessionHolder = RecoveredSession

/** How a password sign-in or sign-up (AuthCoroutine kind 4) ends. */
sealed interface SignInResult

object SignInSuccess : SignInResult

data class SignInError(val message: String) : SignInResult

data class SignInNeedsConfirmation(val email: String) : SignInResult

/** The signed-in user as the Google check reads it (its e-mail). */
typealias UserProfile = AuthStateSignedIn

val SessionManager.userState get() = authState

fun SessionManager.getCurrentUserId(): String? = currentUserId
