package unnamed

import android.app.Application
import android.net.Uri
import android.util.Base64
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.sepamo.app.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.UUID

/**
 * The AI planner conversation: the user's messages and the planner's replies, the draft being
 * written, and the progress of the running turn. Each turn runs through [PlanningService].
 */
class PlannerViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField val context: Application = application
    private val service: PlanningService = PlannerUtils.createAppComponent(application)

    /** The conversation, oldest first: FromUser, AiResponse, FromError ... */
    @JvmField val messages = MutableStateFlow<List<PlanBase>>(emptyList())
    /** True while a turn runs. */
    @JvmField val thinking = MutableStateFlow(false)
    /** The reply streamed so far in the running turn; null when nothing is streaming. */
    @JvmField val streamingText = MutableStateFlow<String?>(null)
    @JvmField val plannerState = MutableStateFlow(PlannerState.EMPTY)
    @JvmField val composerText = MutableStateFlow("")
    @JvmField val composerImages = MutableStateFlow<List<Uri>>(emptyList())

    private var sessionId: String? = null
    private var planningJob: Job? = null

    /** Sends [text] with [images] as the next turn; ignored while a turn runs or when both are empty. */
    fun sendMessage(text: String, images: List<Uri>) {
        if (planningJob != null || (text.isBlank() && images.isEmpty())) return
        emit(FromUser(newId(), text, images))
        composerText.value = ""
        composerImages.value = emptyList()
        thinking.value = true
        streamingText.value = null
        plannerState.value = PlannerState.EMPTY
        planningJob = viewModelScope.launch {
            try {
                val id = sessionId ?: service.createSession().first.id.also { sessionId = it }
                val result = service.runPlanning(
                    id,
                    text,
                    readAttachments(images),
                    { streamingText.value = it as String },
                    { applyProgress(it) },
                )
                show(result)
            } finally {
                thinking.value = false
                streamingText.value = null
                planningJob = null
            }
        }
    }

    /** Stops the running turn; what it already streamed is dropped. */
    fun cancelTurn() {
        planningJob?.cancel()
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
        sessionId = null
        messages.value = emptyList()
        plannerState.value = PlannerState.EMPTY
    }

    fun emit(item: PlanBase) {
        messages.value = messages.value + item
    }

    /** Records a tool call's start or end in [plannerState]. */
    fun applyProgress(event: Any) {
        val state = plannerState.value
        plannerState.value = when (event) {
            is ToolCallStarted -> PlannerState(state.items + ToolEntry(toolLabel(event.name), event.label, true), null)
            is ToolCallFinished -> {
                // The latest entry that still runs is the one that finished.
                val index = state.items.indexOfLast { (it as ToolEntry).active }
                if (index < 0) return
                PlannerState(state.items.toMutableList().also { it[index] = ToolEntry.finish(it[index] as ToolEntry) }, state.flag)
            }
            is Boolean -> PlannerState(state.items, event)
            else -> return
        }
    }

    private fun toolLabel(name: String): String {
        val res = when (name) {
            "list_apps" -> R.string.tool_list_apps
            "weather_forecast" -> R.string.tool_weather_forecast
            "read_app_usage" -> R.string.tool_read_app_usage
            "propose_calendar_event" -> R.string.tool_propose_calendar_event
            "search_contacts" -> R.string.tool_search_contacts
            "read_clipboard" -> R.string.tool_read_clipboard
            "read_calendar" -> R.string.tool_read_calendar
            "list_widgets" -> R.string.tool_list_widgets
            "list_bluetooth_devices" -> R.string.tool_list_bluetooth_devices
            "read_reverse_geocode" -> R.string.tool_reverse_geocode
            "list_plans" -> R.string.tool_list_plans
            "search_places_nearby" -> R.string.tool_search_places_nearby
            "web_search" -> R.string.tool_web_search
            "describe_place" -> R.string.tool_describe_place
            "search_places" -> R.string.tool_search_places
            "list_calendars" -> R.string.tool_list_calendars
            "generate_deck" -> R.string.tool_generate_deck
            "get_plan" -> R.string.tool_get_plan
            else -> null
        }
        if (res != null) return context.getString(res)
        // A tool with no label of its own is named after itself: read_sms_inbox reads "Read sms inbox".
        return name.replace('_', ' ').replaceFirstChar { it.uppercase(Locale.ROOT) }
    }

    /** The readable pictures among [uris] as data: urls; a picture that can't be read is left out. */
    fun readAttachments(uris: List<Uri>): List<ImageRef> = uris.mapNotNull { uri ->
        runCatching {
            val resolver = context.contentResolver
            val bytes = resolver.openInputStream(uri)!!.use { it.readBytes() }
            ImageRef("data:${resolver.getType(uri) ?: "image/jpeg"};base64," + Base64.encodeToString(bytes, Base64.NO_WRAP))
        }.getOrNull()
    }

    private fun show(result: PlanOutcome) {
        when (result) {
            is PlanError -> emit(FromError(newId(), result.message))
            is Answer -> emit(AiResponse(newId(), result.text, result.options, result.content, emptyList<Any>(), emptyList<Any>(), result.neededCapabilities))
            is PlanStepsTurn -> emit(AiResponse(newId(), result.question, result.options, emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), result.neededCapabilities))
            // A proposal: its answer text first (when there is one), then the plan card (PlanProposal, not yet saved).
            is PlanTurn -> {
                result.answer?.let { emit(AiResponse(newId(), it, emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), result.neededCapabilities)) }
                emit(PlanProposal(newId(), result.plan, result.targetPlanId, result.ephemeral, 0))
            }
            // A batch: its summary first, then one card per added or edited plan, in their order.
            is PlanOperations -> {
                result.summary?.let { emit(AiResponse(newId(), it, emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>())) }
                for (operation in result.operations) {
                    when (operation) {
                        is AddPlan -> emit(PlanProposal(newId(), operation.plan, null, false, 24))
                        is EditPlan -> emit(PlanProposal(newId(), operation.plan, operation.targetPlanId, false, 16))
                        // The conversation has no item for a deletion yet (the first commit's is absent).
                        is DeletePlan -> {}
                    }
                }
            }
        }
    }

    companion object {
        /** The AI allowance in use; the composer reads it to show when the planner is limited. */
        @JvmField
        val usage = UsageInfo.current

        @JvmStatic
        fun newId(): String = UUID.randomUUID().toString()

        @JvmStatic
        fun generateId(): String = newId()
    }
}
