package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The search screen's model (SearchComposables calls it SearchViewState, StateTask PermissionOption):
 * the typed query ([state]), the results for it ([uiState].results: apps, plans, contacts, the
 * local commands of [SearchActionsController], the web and store searches) and the voice input.
 */
class SearchViewModel(application: Application) : AndroidViewModel(application), SearchSource {

    /** The query as the field shows it. */
    @JvmField
    val state = MutableStateFlow("")

    private val results = MutableStateFlow(buildBase("", emptyList<Any?>(), emptyList<Any?>(), emptyList<Any?>()))

    @JvmField
    val uiState = UiState(results.asStateFlow())

    @JvmField
    val voice = Voice()

    /** Set by the home search bar's mic: the search screen opens listening (and clears it as it opens). */
    var openByVoice = false

    private val actions = SearchActionsController(application, this, ContactsCalendarReader(application, 2.toByte()), QueryKeywords.DEFAULT)

    val query: MutableStateFlow<String> get() = state

    val secondaryQuery: StateFlow<SearchResults> get() = uiState.results

    init {
        // A dictated query replaces the typed one.
        viewModelScope.launch { voice.finished.collect { state.value = (it as String).trim() } }
        viewModelScope.launch {
            // A newer query cancels the search still running for an older one.
            state.collectLatest { text ->
                QueryStore.current.value = text
                results.value = actions.buildResults(text) as SearchResults
            }
        }
    }

    /** Apps by label, the user's plans by name and contacts by name, then the web and store searches. */
    override suspend fun search(query: String): SearchResults {
        val text = query.trim()
        if (text.isEmpty()) return buildBase(text, emptyList<Any?>(), emptyList<Any?>(), emptyList<Any?>())
        val apps = withContext(Dispatchers.IO) { InstalledAppsCache.getApps().primary }
            .filter { it.label.contains(text, ignoreCase = true) }
            .sortedWith(compareBy({ !it.label.startsWith(text, ignoreCase = true) }, { it.label.lowercase() }))
            .map { AppResult(it.packageName, it.label, it.packageName) }
        val plans = (PlanRepository.plansState.value as List<*>)
            .map { it as Plan }
            .filter { it.name.contains(text, ignoreCase = true) }
            .map { PlanSubtitle(it.id, it.name, null) }
        val contacts = withContext(Dispatchers.IO) {
            ContactsCalendarReader(getApplication<Application>(), 2.toByte()).searchContacts(text)
                .map { ContactContent(it.displayName, it.phoneNumber, it.email, it.contactUri, it.lookupKey) }
        }
        return buildBase(text, apps, plans, contacts)
    }

    private fun buildBase(text: String, apps: List<*>, plans: List<*>, contacts: List<*>): SearchResults =
        SearchResults(
            apps, plans, contacts, emptyList<Any?>(),
            if (text.isEmpty()) null else WebSearchResult("web:$text", text, text),
            if (text.isEmpty()) null else StoreSearchResult(text, text, text)
        )

    /** The model's results as the screen and the submit action read them. */
    class UiState(@JvmField val results: StateFlow<SearchResults>)

    /**
     * The search's voice input, the planner's dictation ([VoiceSession]: the recording state and the transcript so far):
     * [beginRequest] starts a recording, [stop] turns it into text, which becomes the query.
     */
    class Voice {
        private val model = ImageModel()

        val status: StateFlow<RecordingState> get() = model.recordingState as StateFlow<RecordingState>

        val transcript: StateFlow<String> get() = model.transcript as StateFlow<String>

        val finished: kotlinx.coroutines.flow.SharedFlow<Any?> get() = model.finished as kotlinx.coroutines.flow.SharedFlow<Any?>

        fun beginRequest() = model.startRecording()

        fun stop() = model.stopRecordingAndTranscribe()
    }
}

/** The query shared beyond the search screen (emptied with the model's when voice input starts). */
object QueryStore {
    @JvmField
    val current = MutableStateFlow("")
}
