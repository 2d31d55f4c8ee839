package unnamed

/** A recovery code the server accepted: the session it issued, not yet saved. */
data class RecoveredSession(val session: AuthResult)

/** The outcome of checking a recovery code (EmailCodeVerifier's non-signup variant). */
data class VerificationOk(val recovered: RecoveredSession)

/** A recovery code that was refused or could not be checked, with the message to show. */
data class VerificationError(val message: String)
