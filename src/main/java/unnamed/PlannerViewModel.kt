package unnamed

import android.app.Application
import android.content.Context
import android.net.Uri
import android.util.Base64
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import java.util.UUID

/**
 * The AI planner conversation: the user's messages and the planner's replies, the draft being
 * written, and the progress of the running turn. Each turn runs through [PlanningService].
 */
class PlannerViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField val context: Application = application
    @JvmField val service: PlanningService = PlannerUtils.createAppComponent(application)

    /** The conversation, oldest first: FromUser, AiResponse, FromError ... */
    @JvmField val planItems = MutableStateFlow<List<PlanBase>>(emptyList())
    /** True while a turn runs. */
    @JvmField val thinking = MutableStateFlow(false)
    /** The reply streamed so far in the running turn; null when nothing is streaming. */
    @JvmField val streamingText = MutableStateFlow<String?>(null)
    @JvmField val plannerState = MutableStateFlow(PlannerState.EMPTY)
    @JvmField val composerText = MutableStateFlow("")
    @JvmField val composerImages = MutableStateFlow<List<Uri>>(emptyList())
    /** An image shared to the app (plan_prefill_image), until the input bar has added it to the draft. */
    @JvmField val sharedImage = MutableStateFlow<Uri?>(null)
    /** The voice input: its transcript joins the draft (the input bar collects `finished`). */
    @JvmField val controller = ImageModel()

    /** The planning session of this conversation; null until its first turn. */
    @JvmField var pendingPlanId: String? = null
    /** The id under which ConversationStore keeps this conversation; null until its first message is stored. */
    private var storedId: String? = null
    private var createdAtMillis = 0L
    /** The conversation's title: the one stored with it, else its first message's words. */
    private var title = ""
    var planningJob: Job? = null

    init {
        // A plan the session knows that leaves the plans is reported deleted, as the saved-plan note promises the model.
        viewModelScope.launch {
            PlanRepository.plansFlow.collect { plans ->
                val id = pendingPlanId ?: return@collect
                val session = service.sessions[id] ?: return@collect
                val active = (plans as List<*>).map { (it as Plan).id }.toSet()
                session.planIds.items.values.filterIsInstance<Plan>().filter { it.id !in active && it.id !in session.deletedPlanIds }
                    .forEach { service.onPlanDeleted(id, it.id, it.name) }
            }
        }
    }

    /**
     * Sends [text] with [images] as the next turn, through the first commit's turn (MultiStepCoroutine): the pictures
     * are read, the planning session runs it, and its outcome joins the conversation; ignored while a turn runs or when
     * both are empty.
     */
    fun sendMessage(text: String, images: List<Uri>) {
        if (planningJob != null || (text.isBlank() && images.isEmpty())) return
        emit(FromUser(newId(), text, images))
        publish()
        composerText.value = ""
        composerImages.value = emptyList()
        thinking.value = true
        streamingText.value = null
        plannerState.value = PlannerState.EMPTY
        planningJob = viewModelScope.launch {
            try {
                MultiStepCoroutine(this@PlannerViewModel, images, text).handlePlannerTurn()
            } finally {
                publish()
            }
        }
    }

    // The names the turn (MultiStepCoroutine) reads.
    val chatClient: PlanningService get() = service
    val resources: Context get() = context
    /** The planning session the next turn goes on in (pendingPlanId). */
    var sessionFlag: String?
        get() = pendingPlanId
        set(value) {
            pendingPlanId = value
        }
    val busyState get() = plannerState
    val pendingState get() = streamingText
    val busyFlag get() = thinking
    /** The tier a turn's failure said the planner needs; null until one does. */
    @JvmField val subscriptionRequired = MutableStateFlow<AccountTier?>(null)

    /** The reply streamed so far in the running turn. */
    fun onPlannerProgress(text: Any) {
        streamingText.value = text as String
    }

    /** A tool call's progress in the running turn (ActionDispatcher2 kind 7 keeps the planner state). */
    fun onToolActivity(event: Any) {
        ActionDispatcher2(this).f(event)
    }

    override fun onCleared() {
        controller.close()
    }

    /** Stops the running turn; what it already streamed is dropped. */
    fun cancelTurn() {
        planningJob?.cancel()
    }

    fun startRecording() = controller.startRecording()

    fun stopRecordingAndTranscribe() = controller.stopRecordingAndTranscribe()

    /**
     * Reads the text in the picture [uri] shared to the planner (plan_prefill_image) through the OCR route and adds it to
     * the draft, after what the draft holds, once an account is signed in (the route needs its token). With photo sharing
     * off nothing is read; a failure leaves the draft as it is.
     */
    fun readSharedImage(uri: Uri) {
        if (!AiSharingSettings.isEnabled(SharingTool.PHOTOS)) return
        viewModelScope.launch {
            SessionManager.authStateFlow.first { it is AuthStateSignedIn }
            val text = try {
                service.ocrClient.recognize(withContext(Dispatchers.IO) { readAttachments(listOf(uri)) }).text.trim()
            } catch (e: Exception) {
                Log.w("PlannerViewModel", "reading the shared picture failed", e)
                return@launch
            }
            if (text.isNotEmpty()) composerText.value = listOf(composerText.value.trim(), text).filter { it.isNotEmpty() }.joinToString("\n\n")
        }
    }

    fun consumeSharedImage() {
        sharedImage.value = null
    }

    fun updateDraftText(text: String) {
        composerText.value = text
    }

    fun updateDraftImages(images: List<Uri>) {
        composerImages.value = images
    }

    /** Drops the conversation; the next message opens a new planning session. */
    fun startNewConversation() {
        cancelTurn()
        pendingPlanId = null
        storedId = null
        title = ""
        planItems.value = emptyList()
        plannerState.value = PlannerState.EMPTY
    }

    /**
     * Reopens a stored conversation (a tap in the planner history) through the first commit's openConversation body
     * (OpenConversationCoroutine, AuthCoroutine's kind 0): the running turn stops, its messages come back into the
     * conversation, and a new planning session gets its text turns (PlanningService.appendMessages), so the next
     * message goes on from them. Turns that follow are stored under the same id. A session that can't be made leaves
     * the next message to open a fresh one.
     */
    fun openConversation(record: ConversationRecord) {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(start = CoroutineStart.UNDISPATCHED,
            block = OpenConversationCoroutine(this, record, null, 0.toByte()) as suspend CoroutineScope.() -> Unit)
    }

    // The controller's names that openConversation's body reads (ConversationController is this view model).

    /** The reopened conversation: the turns that follow are stored under its id, with its title. */
    var conversation: ConversationRecord? = null
        set(value) {
            field = value
            storedId = value?.id
            createdAtMillis = value?.createdAtMillis ?: 0L
            title = value?.title ?: ""
        }

    /** The planning session the conversation goes on in (pendingPlanId). */
    var conversationId: String?
        get() = pendingPlanId
        set(value) {
            pendingPlanId = value
        }

    val store: PlanningService get() = service
    val messagesState get() = planItems
    val statusState get() = plannerState
    val loadingState get() = thinking
    val inputState get() = composerText
    val extrasState get() = composerImages
    /** An error shown over the conversation; openConversation clears it (the planner shows its errors as FromError items). */
    @JvmField val errorState = MutableStateFlow<Any?>(null)
    /** What the conversation has looked up; a reopened conversation starts without it. */
    @JvmField val cache = HashMap<Any?, Any?>()

    /** Stops the running turn before another conversation is opened; nothing is left to wait for. */
    fun cancelActive(cont: Continuation<*>): Any? {
        cancelTurn()
        return Unit
    }

    /**
     * Stores the conversation through ConversationStore (newest first): the user's messages, the planner's replies
     * and its plan cards; errors are not kept. The history screen lists what is stored here.
     */
    fun publish() {
        val stored = planItems.value.mapNotNull { toRecord(it) }
        if (stored.isEmpty()) return
        val now = System.currentTimeMillis()
        val id = storedId ?: newId().also { storedId = it; createdAtMillis = now }
        if (title.isBlank()) title = titleOf(stored)
        ConversationStore.removeConversation(ConversationRecord(id, title, createdAtMillis, now, stored))
    }

    /** Deletes the stored conversation [record]; when it is the one shown, the planner starts a new one. */
    fun deleteConversation(record: ConversationRecord) {
        if (record.id == storedId) startNewConversation()
        ConversationStore.deleteConversation(record.id)
    }

    fun emit(item: PlanBase) {
        planItems.value = planItems.value + item
    }

    fun postError(item: PlanBase) = emit(item)

    private fun replace(old: PlanBase, new: PlanBase) {
        planItems.value = planItems.value.map { if (it === old) new else it }
    }

    private fun proposal(id: String) = planItems.value.firstOrNull { it is PlanProposal && it.id == id } as PlanProposal?

    /**
     * Saves the unsaved plan proposal [id] (or a saved one whose plan was deleted since): a new plan is added to the
     * plans, an update is merged into the plan it targets (the proposed plan carries that plan's id). An ephemeral proposal is run instead (PlannerActionRef kind 3).
     */
    fun savePlan(id: String) {
        val proposal = proposal(id) ?: return
        // A saved proposal whose plan was since deleted is added again: its card offers Open again (savedThenChanged).
        val deleted = proposal.saved && !proposal.ephemeral && (PlanRepository.plansFlow.value as List<*>).none { (it as Plan).id == proposal.plan.id }
        if (proposal.saved && !deleted) return
        if (proposal.targetPlanId != null && !deleted) PlanRepository.INSTANCE.mergePlan(proposal.plan, true) else PlanRepository.INSTANCE.addPlan(proposal.plan)
        // The planning session is told, so the model edits the saved plan in place on the next turn.
        pendingPlanId?.let { service.onPlanSaved(proposal.plan, it) }
        replace(proposal, PlanProposal.copySaved(proposal, System.currentTimeMillis(), 0))
        // The stored conversation keeps the card as saved (reopened from History, it shows the saved plan).
        publish()
    }

    /** The readable pictures among [uris] as data: urls; a picture that can't be read is left out. */
    fun readAttachments(uris: List<Uri>): List<ImageRef> = uris.mapNotNull { uri ->
        runCatching {
            val resolver = context.contentResolver
            val bytes = resolver.openInputStream(uri)!!.use { it.readBytes() }
            ImageRef("data:${resolver.getType(uri) ?: "image/jpeg"};base64," + Base64.encodeToString(bytes, Base64.NO_WRAP))
        }.getOrNull()
    }

    companion object {
        /**
         * The capabilities a reply still names once the proposed [plans] are shown: those the plans' own cards ask for
         * (PlanPermissions.permissionsOfPlan) are left out.
         */
        @JvmStatic
        fun filterItems(capabilities: List<*>, plans: List<Plan>): List<Any?> {
            val shown = plans.flatMap { PlanPermissions.permissionsOfPlan(it) as Set<*> }.toSet()
            return capabilities.filter { it !in shown }
        }

        /** The stored form of a conversation item; null for what is not kept (errors). */
        @JvmStatic
        fun toRecord(item: PlanBase): MessageRecord? = when (item) {
            is FromUser -> UserTextMessage(item.id, item.text)
            is AiResponse -> ModelMessage(item.responseId, item.text)
            is PlanProposal -> PlanMessage(item.id, item.plan, item.saved, item.targetPlanId, item.ephemeral, item.savedAtMillis)
            else -> null
        }

        /** A stored message as the conversation shows it again. */
        @JvmStatic
        fun toItem(message: MessageRecord): PlanBase? = when (message) {
            is UserTextMessage -> FromUser(message.id, message.text, emptyList<Uri>())
            is ModelMessage -> AiResponse(message.id, message.text, emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>())
            is PlanMessage -> PlanProposal(message.id, message.plan, message.saved, message.targetPlanId, message.ephemeral, message.savedAtMillis)
            else -> null
        }

        /** A stored message as openConversation shows it again. */
        @JvmStatic
        fun toDisplayMessage(message: MessageRecord): PlanBase? = toItem(message)

        /** The text turns of a stored conversation, which seed its new planning session. */
        @JvmStatic
        fun toRequestMessages(messages: List<*>): List<MessageRecord> =
            messages.filter { it is UserTextMessage || it is ModelMessage }.map { it as MessageRecord }

        /** The AI allowance in use; the composer reads it to show when the planner is limited. */
        @JvmField
        val usage = UsageInfo.current

        /** A conversation's title: its first message on one line, at most 60 characters. */
        @JvmStatic
        fun titleOf(messages: List<MessageRecord>): String {
            val text = messages.firstNotNullOfOrNull { (it as? UserTextMessage)?.text }?.trim()?.replace(Regex("\\s+"), " ") ?: return ""
            return if (text.length <= 60) text else text.take(59).trimEnd() + "…"
        }

        @JvmStatic
        fun newId(): String = UUID.randomUUID().toString()

        @JvmStatic
        fun generateId(): String = newId()
    }
}
