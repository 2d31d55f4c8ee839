package unnamed

import android.util.Log
import com.example.plando.application.PlandoApplication
import java.util.Objects

// Coordinates the whole "latest proposal" feature: gathers live signals
// (plans, screen time), asks the AI for a proposal, and stores it.
// Proposal checks are gated behind AiDisclosureStore, NetworkPreferences
// and AiSharingSettings.
object ProposalCoordinator {
    @JvmField
    val scope =
        FlowScopes.scopeOf(ContextOps.combine(BackgroundDispatcher.instance, TranslateIconCache.createJob()))

    @JvmField
    val proposalState =
        MutableStateFlowFactory.create(ProposalStore.initial)

    @JvmField
    val proposalsFlow =
        FlowScopes.stateIn(
            ProposalStateSerializer(proposalState, 0.toByte()),
            scope, SharingPolicies.standard, true
        )

    @JvmField
    val dismissedFlow =
        FlowScopes.stateIn(
            ProposalStateSerializer(proposalState, 1.toByte()),
            scope, SharingPolicies.standard, null
        )

    @Volatile
    @JvmField
    var proposalCache: SessionBundle? = null

    @Volatile
    @JvmField
    var usageStatsManager: UsageStatsReader? = null

    @JvmField
    var proposalDataStore: BudgetStore? = null

    @JvmStatic
    fun initialize(application: PlandoApplication) {
        // Repeat calls do nothing once proposalCache is set, so the session, usage reader and
        // store are built only once.
        if (this.proposalCache != null) {
            return
        }

        val s =
            StringUtils.fromApplication(application)
        this.proposalCache = SessionBundle(MistralChatClient("proposal"), s)

        this.usageStatsManager =
            UsageStatsReader(
                Objects.requireNonNull(
                    application.applicationContext
                ), ThemeSeed(0.toByte())
            )
        this.proposalDataStore = ComposeSetters.createStore(
            SessionBundle(Serializer2.instance, "proposals.json"),
            AppContextLambdas(application, 4.toByte())
        )

        // This state is set before the background launch below, so proposalState already holds it
        // when the launched block starts.
        proposalState.set(ArrayUtil.runBlocking(EmptyContext.instance, SuspendBlocks(2, null, 9.toByte())))
        CoroutineLaunchers.launch(this.scope, null, null, SuspendBlocks(2, null, 10.toByte()), 3)
    }

    suspend fun checkAndPropose() {
        // If initialize has not run there is no session, and the check returns without doing
        // anything.
        val session =
            this.proposalCache ?: return
        if (!AiDisclosureStore.accepted) {
            return
        }
        if (!NetworkPreferences.isAllowed(
                NetworkFeature.Ai
            )
        ) {
            return
        }
        if (LocationCache.currentLevel()
                .compareTo(AccessThresholds.required) < 0
        ) {
            return
        }
        if (!(this.proposalState.value as ProposalStore).enabled) {
            return
        }
        if (!AiSharingSettings.isShared(SignalType.SCREEN_TIME)
        ) {
            return
        }
        val currentTimeMillis = System.currentTimeMillis()
        // At most one check per day.
        if (currentTimeMillis - (this.proposalState.value as ProposalStore).lastCheckedAt < 86400000L) {
            return
        }

        // A failure in reading usage stats is logged and treated as no heavy apps, so the check
        // still goes on and uses up the day's slot.
        val reader = this.usageStatsManager
        val heavyApps: List<AppUsage> =
            if (reader == null) {
                emptyList()
            } else {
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
            ProposalState(
                (PlanRepository.instance.plans.value as List<*>),
                heavyApps
            )

        val state = proposalState
        state.set(
            buildProposal(
                state.value as ProposalStore,
                signals,
                currentTimeMillis,
                session,
                86400000L
            )
        )
    }

    @JvmStatic
    fun computeHeavyApps(reader: UsageStatsReader): List<AppUsage> {
        // Without usage access the result is empty rather than an error.
        if (!UsageStatsReader.hasAccess(reader)) {
            return emptyList()
        }
        // Only the top 5 apps of this week are considered.
        val stats = UsageStatsReader.queryTopApps(
            reader,
            UsageRange.THIS_WEEK,
            null,
            5
        )
        return stats.map { AppUsage(it.appId, it.label, it.minutes) }
    }

    suspend fun buildProposal(
        state: ProposalStore,
        signals: ProposalState,
        now: Long,
        session: SessionBundle,
        minInterval: Long
    ): ProposalStore {
        // This repeats the daily guard with minInterval. With 86400000 ms, a check 23 h after the
        // last one returns state unchanged, and one 24 h or more after it proceeds.
        if (now - state.lastCheckedAt < minInterval) {
            return state
        }
        // All plans are joined into one space-separated string. An app whose appId appears
        // anywhere in it, ignoring case, is dropped.
        val planText = signals.plans.joinToString(
            " ",
            transform = TextLambdas(13.toByte())
        )
        // Apps used for 90+ minutes that no plan mentions.
        val candidates =
            signals.heavyApps.filter { it.minutes >= 90 }
                .filter { !planText.contains(it.appId, true) }
                .map {
                    // The key is the prefix plus appId. It is matched against dismissedKeys and
                    // the pending key, so dismissing one app does not hide the others.
                    HeavyAppEntry(
                        "latenight-app:" + it.appId,
                        "Heavy late-night use of " + it.label + " (" + it.minutes + " min recently), with no plan touching it."
                    )
                }

        val candidate =
            candidates.firstOrNull { !state.dismissedKeys.contains(it.key) }

        // lastCheckedAt moves forward on every path below, even with no candidate or no usable
        // draft, so the next attempt waits a full interval.
        val checked =
                state.copy(lastCheckedAt = now)
        if (candidate == null) {
            return checked.copy(pending = null)
        }
        // When the same candidate is already pending, it is kept and the AI is not asked again.
        if (state.pending?.key == candidate.key) {
            return checked
        }

        val draft = session.propose(candidate) ?: return checked.copy(pending = null)
        // A blank title or body clears pending, so an empty proposal is never stored.
        if (draft.title.isBlank() || draft.body.isBlank()) {
            return checked.copy(pending = null)
        }
        return checked.copy(
            pending = PendingProposal(
                candidate.key,
                draft.title,
                draft.body,
                now
            )
        )
    }
}
