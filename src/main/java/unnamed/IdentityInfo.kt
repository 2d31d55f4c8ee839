package unnamed

/** The signed-in account's linked sign-in methods (from the auth server's /user identities). */
data class IdentityInfo(val hasEmail: Boolean, val hasGoogle: Boolean, val email: String)

/** AuthStateLoader's name of the same identity (its sign-in methods and address). */
typealias LoginOptions = IdentityInfo
