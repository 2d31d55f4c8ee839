package unnamed

/** A contact the planner's tools handed the model under a contactId (see [DeckStore]). */
data class ContactRecord(
    @JvmField val displayName: String,
    @JvmField val phoneNumber: String?,
    @JvmField val email: String?,
    @JvmField val uri: String,
)
