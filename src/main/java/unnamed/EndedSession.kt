package unnamed

/** A sign-in session the server revoked: its email, and whether this device kept plans after it. */
class EndedSession(@JvmField val email: String?, @JvmField val plansKept: Boolean)

/** What a revoked session does with this device's content (SwitchingCallback kind 11). */
enum class SessionEnd { Keep, Remove }
