/*
 * Runs a once-per-day check that turns heavy app usage not covered by any plan into one pending
 * AI-written proposal. initialize builds the chat session, the usage reader and the DataStore,
 * loads the stored ProposalStore into proposalState, keeps saving later states and starts a first
 * check. checkAndPropose passes a chain of gates, gathers plans and this week's top app usage into
 * ProposalSignals, and hands them to buildProposal, whose returned ProposalStore replaces
 * proposalState. Two derived flows expose the enabled flag and the pending proposal.
 */
package unnamed

import android.util.Log
import com.example.plando.application.PlandoApplication
import java.util.Objects
import androidx.datastore.core.DataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

// Coordinates the whole "latest proposal" feature: gathers live signals
// (plans, screen time), asks the AI for a proposal, and stores it.
// Proposal checks are gated behind AiDisclosureStore, NetworkPreferences
// and AiSharingSettings.
object ProposalCoordinator {
    /**
     * Runs on the IO dispatcher with a SupervisorJob, so a failing child such as one check does
     * not cancel the saver or later launches.
     */
    @JvmField
    val scope =
        CoroutineScope(kotlinx.coroutines.Dispatchers.IO + SupervisorJob())

    @JvmField
    val proposalState =
        MutableStateFlow(ProposalStore.EMPTY)

    /**
     * Stays hot from creation; it reads true until the first mapped value arrives, then tracks
     * ProposalStore.enabled.
     */
    @JvmField
    val proposalsFlow =
        proposalState.map { it.enabled }.stateIn(
            scope, SharingStarted.Eagerly, true
        )

    /**
     * Despite its name, this carries the pending proposal, or null when none is waiting.
     */
    @JvmField
    val dismissedFlow =
        proposalState.map { it.pending }.stateIn(
            scope, SharingStarted.Eagerly, null
        )

    /**
     * Non-null only after initialize; it doubles as the marker that initialization already
     * happened, and checkAndPropose does nothing while it is null.
     */
    @Volatile
    @JvmField
    var proposalCache: ChatSession? = null

    @Volatile
    @JvmField
    var usageStatsManager: UsageStatsReader? = null

    @JvmField
    var proposalDataStore: DataStore<ProposalStore>? = null

    @JvmStatic
    fun initialize(application: PlandoApplication) {
        // A second call returns here, so the session, store and collectors are created only once.
        if (this.proposalCache != null) {
            return
        }

        val s =
            StringUtils.fromApplication(application)
        this.proposalCache = ChatSession(MistralChatClient("proposal"), s)

        this.usageStatsManager =
            UsageStatsReader(
                Objects.requireNonNull(
                    application.applicationContext
                ), Action { System.currentTimeMillis() }
            )
        val store: DataStore<ProposalStore> = DataStoreHost.create(
            StoreLocation(ProposalStateSerializer.INSTANCE, "proposals.json"),
            ContextProducer(application, 4.toByte()) as Function0<java.io.File>
        )
        this.proposalDataStore = store

        // Blocks the caller until the first stored value is read, so proposalState holds persisted
        // data before the saver and the first check are launched.
        proposalState.value = runBlocking { store.data.first() }
        // Every later change of the state is written back to the store (SyncOperation kind 5), and a check runs once.
        scope.launch { proposalState.collect(SyncOperation.SAVE_PROPOSALS) }
        scope.launch { checkAndPropose() }
    }

    suspend fun checkAndPropose() {
        val session =
            this.proposalCache ?: return
        // Each gate returns silently and leaves the state untouched: disclosure acknowledged, AI
        // service enabled, tier at least BASIC, proposals enabled, screen-time sharing allowed.
        if (!AiDisclosureStore.acknowledged) {
            return
        }
        if (!NetworkPreferences.isServiceEnabled(
                NetworkService.Ai
            )
        ) {
            return
        }
        if (TierState.current()
                .compareTo(AccountTier.BASIC) < 0
        ) {
            return
        }
        if (!this.proposalState.value.enabled) {
            return
        }
        if (!AiSharingSettings.isEnabled(SharingTool.SCREEN_TIME)
        ) {
            return
        }
        val currentTimeMillis = System.currentTimeMillis()
        // At most one check per day.
        if (currentTimeMillis - this.proposalState.value.lastComputedMillis < 86400000L) {
            return
        }

        val reader = this.usageStatsManager
        val heavyApps: List<AppUsage> =
            if (reader == null) {
                emptyList()
            } else {
                // A failure while reading usage is logged and treated as no heavy apps, so the
                // check still reaches buildProposal.
                runCatching { computeHeavyApps(reader) }.onFailure { th ->
                    Log.w(
                        "ProposalCoordinator",
                        "failed to compute heavy apps",
                        th
                    )
                }
                    .getOrDefault(emptyList())
            }
        val signals =
            ProposalSignals(
                (PlanRepository.plansFlow.value as List<*>),
                heavyApps
            )

        val state = proposalState
        // The result replaces the state in one assignment; buildProposal repeats the day check
        // with the same interval against the state passed in.
        state.value = (
            buildProposal(
                state.value,
                signals,
                currentTimeMillis,
                session,
                86400000L
            )
        )
    }

    @JvmStatic
    fun computeHeavyApps(reader: UsageStatsReader): List<AppUsage> {
        // Without recent usage, the reader is not queried and no apps are returned.
        if (!UsageStatsReader.hasUsedRecently(reader)) {
            return emptyList()
        }
        // Queries this week's top app usage; the order of this list decides which candidate
        // buildProposal tries first.
        val stats = UsageStatsReader.getTopAppUsage(
            reader,
            UsageRange.THIS_WEEK,
            null,
            5
        ) as List<AppUsage>
        return stats.map { AppUsage(it.appId, it.label, it.minutes) }
    }

    suspend fun buildProposal(
        state: ProposalStore,
        signals: ProposalSignals,
        now: Long,
        session: ChatSession,
        minInterval: Long
    ): ProposalStore {
        // Returns the given state unchanged within minInterval of lastComputedMillis, so direct
        // callers get the same limit.
        if (now - state.lastComputedMillis < minInterval) {
            return state
        }
        // Plans are matched by their toString text joined with spaces; an appId found anywhere in
        // it, ignoring case, counts as covered.
        val planText = signals.plans.joinToString(
            " ",
            transform = { it.toString() }
        )
        // Apps used for 90+ minutes that no plan mentions.
        val candidates =
            signals.heavyApps.filter { it.minutes >= 90 }
                .filter { !planText.contains(it.appId, true) }
                .map {
                    // Example: appId a.b with label B and 120 minutes gives key latenight-app:a.b,
                    // the key compared against dismissedKeys and the pending proposal.
                    HeavyAppEntry(
                        "latenight-app:" + it.appId,
                        "Heavy late-night use of " + it.label + " (" + it.minutes + " min recently), with no plan touching it."
                    )
                }

        // Only the first candidate not yet dismissed is tried, so one check yields at most one
        // proposal.
        val candidate =
            candidates.firstOrNull { !state.dismissedKeys.contains(it.key) }

        // Every return below starts from this copy, which takes now.
        val checked =
                ProposalStore.copy(state, false, now, null, null, null, 29)
        if (candidate == null) {
            return ProposalStore.copy(checked, false, 0L, null, null, null, 23)
        }
        // When the same candidate is already pending, the session is not asked again.
        if (state.pending?.key == candidate.key) {
            return checked
        }

        // A null draft, like a blank title or body below, ends with the same copy as having no
        // candidate.
        val draft = session.propose(candidate) ?: return ProposalStore.copy(checked, false, 0L, null, null, null, 23)
        if (draft.title.isBlank() || draft.body.isBlank()) {
            return ProposalStore.copy(checked, false, 0L, null, null, null, 23)
        }
        // Only a draft with a non-blank title and body becomes a PendingProposal, stamped with the
        // candidate key and now.
        return ProposalStore.copy(
            checked, false, 0L, null, PendingProposal(
                candidate.key,
                draft.title,
                draft.body,
                now
            ), null, 23
        )
    }
}
