package unnamed

import unnamed.AccountTier as SubscriptionTier
import unnamed.CapabilityCheck as Capability
import unnamed.SharingTool as DataCategory

/**
 * One planning conversation: its messages, the tools and id resolvers made for it, the system
 * prompt it started with, and what the last failed request reported.
 */
class PlanSession(
    @JvmField val messages: MutableList<ChatMessage>,
    @JvmField val tools: ToolSet,
    @JvmField val placeResolver: PlaceResolver,
    @JvmField val contactResolver: IdResolver,
    @JvmField val appResolver: AppResolver,
    @JvmField val calendarResolver: IdResolver,
    @JvmField val deckResolver: IdResolver,
    @JvmField val decks: DeckStore,
    @JvmField val planIds: DeckStore,
    /** The calendar events the calendar tool staged in this turn (OcrPrePass hands them on, then clears them). */
    @JvmField val agenticCalls: MutableList<CalendarEventProposal>,
    /** The web sources the replies of this turn cite (the turn's trace). */
    @JvmField val sources: MutableList<Any?>,
    @JvmField val systemPrompt: String,
    @JvmField val granted: Map<Capability, Boolean>,
    @JvmField val sharing: Map<DataCategory, Boolean>?,
    @JvmField val tier: SubscriptionTier,
) {
    var lastError: String? = null
    var lastStatus: Int = 0
    var budgetResetsIn: Long? = null
    var requiredTier: SubscriptionTier? = null
    var upgradeOffer: UpgradeOffer? = null
    var guestRefused: Boolean = false
    /** Plans the user deleted during this session; the model may no longer edit them. */
    val deletedPlanIds: MutableSet<String> = java.util.Collections.synchronizedSet(HashSet())
    /** Notes for the model about what the user did with plans since the last turn. */
    val pendingNotes: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())
    val pendingNotices get() = pendingNotes
    /** The pictures the user attached, in order: an Image card's `photo` N is the Nth (PhotoAttacher). */
    val photos: MutableList<Any?> = java.util.Collections.synchronizedList(ArrayList())
    val photoRefs get() = photos
    val trace get() = sources
    /** What the session's model was last told (its prompt, then the turns' change notices): tier, capabilities, sharing. */
    var lastTier: SubscriptionTier = tier
    var lastCapabilities: Map<Capability, Boolean>? = granted
    var lastSharing: Map<DataCategory, Boolean>? = sharing
    /** Context the next turn puts ahead of the user's message, once; null when there is none. */
    var sessionContext: String? = null
}
