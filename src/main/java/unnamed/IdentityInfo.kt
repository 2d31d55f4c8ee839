package unnamed

/** The signed-in account's linked sign-in methods (from the auth server's /user identities). */
data class IdentityInfo(val hasEmail: Boolean, val hasGoogle: Boolean, val email: String)
