/*
 * Keeps each plan step's condition tree tied to the platform signals that drive it, and pushes
 * leaf results into ConditionStateStore. onPlansChanged compares the old and new plan lists by
 * step id. It unschedules the leaves of removed or changed steps and applies new ones through
 * applyStep and the recursive applyCondition, which registers receivers, starts watchers and arms
 * alarms. Time-based leaves get an AlarmManager broadcast to ConditionBroadcastReceiver and a
 * Handler runnable under the same action and request code, and cancelScheduled removes both.
 * Broadcast entry points look leaves up again in PlanRepository.plansFlow and re-apply them, while
 * registrations passed to scheduleRegistrationRetry are queued and retried with a backoff alarm.
 */
package unnamed

import android.Manifest
import android.app.AlarmManager
import android.app.KeyguardManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.util.Log

import androidx.core.content.ContextCompat

import com.example.plando.application.ConditionBroadcastReceiver
import com.example.plando.application.PlandoApplication
import com.example.plando.application.services.AppOpenedForegroundService

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.coroutines.cancellation.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlin.Triple
// The condition model and the state store under the names this file uses (core's classes).
import unnamed.StyleNode as Condition
import unnamed.Line as PlanStep
import unnamed.StepGraphController as ConditionStateStore
import unnamed.GroupNode as TimeRangeCondition
import unnamed.BadgeNode as WindowCondition
import unnamed.DateRuleCondition as TimeWindowCondition
import unnamed.RowNode as FixedRangeCondition
import unnamed.OptionNode as GeofenceCondition
import unnamed.PlaceQuery as NearbyCategoryCondition
import unnamed.LinkNode as AppOpenedCondition
import unnamed.ResolvedNode as WeatherCondition
import unnamed.CheckTarget as BudgetCondition
import unnamed.ScreenOpenCondition as ScreenStateCondition
import unnamed.LeafNode as DueCondition
import unnamed.Arguments as PeriodCondition
import unnamed.InputNode as AlarmClockCondition
import unnamed.DeviceStateCondition as LocationCondition
import unnamed.TextNode as MotionCondition
import unnamed.ButtonNode as ForegroundAppCondition
import unnamed.DividerNode as AppUsageCondition
import unnamed.GateStateData as GateStateCondition
import unnamed.HeaderNode as UnlockCondition
import unnamed.FooterNode as PlaceAbsenceCondition
import unnamed.AllOfNode as AllCondition
import unnamed.AnyOfNode as AnyCondition
import unnamed.NotNode as NotCondition
import unnamed.ContainsNode as HoldCondition
import unnamed.MatchNode as LatchCondition
import unnamed.WrapperNode as GateCondition
import unnamed.GateTest as GateState
import unnamed.CapabilityCheck as RequiredPermission
import unnamed.ScheduledItemManager as ActionExecutor
import unnamed.AlarmScheduler as SharedContext
import unnamed.CardSync as CardClockSync
import unnamed.PlaceTarget as GeofenceTarget
import unnamed.ToggleAction as SchedulerCallback
import unnamed.ForecastApi as WeatherClient
import unnamed.AgenticWatcher as UsageBudgetTracker
import unnamed.CalendarReader as CalendarSource
import unnamed.DeviceStateWatcher as LocationWatcher
import unnamed.UsageStatsReader as UsageStatsSource
import unnamed.LocationSourceDetector as MovementSources
import unnamed.ForcedMovementSource as MovementSource
import unnamed.MovementSource as MovementProfile
import unnamed.TransportSource as StepCounterSource
import kotlinx.coroutines.sync.Mutex as SyncState

/**
 * Holds mutable flags and maps that are touched from receivers, broadcast handlers and coroutines.
 * pendingRetries and retryHooksRegistered are guarded by lock. Each watcher's poll job is guarded
 * by that watcher's own monitor. Step registration is guarded by ConditionStateStore.INSTANCE.
 */
class ConditionScheduler(
    val app: PlandoApplication,
) {

    /**
     * Kotlin runs init blocks and property initializers in source order, so this block runs before
     * the fields declared below it. The stores, the shared contexts and
     * MovementSources.cachedSource are therefore set before the watchers and activityMonitor are
     * built, and activityMonitor's initializer reads cachedSource for its log line.
     */
    init {
        ConditionStateStore.timeStore = PrefsStore(app, 3.toByte())
        ActionExecutor.store = PrefsStore(app, 0.toByte())

        SharedContext.context = app.applicationContext
        CardClockSync.appContext = app.applicationContext
        // A missing preferences entry gives a null string, so let is skipped and the result is
        // null. A stored name that valueOf rejects throws, and runCatching turns that into null as
        // well, so a bad stored value does not stop construction.
        MovementSources.cachedSource =
            runCatching {
                app.applicationContext
                    .getSharedPreferences("movement_source", 0)
                    .getString("forced", null)
                    ?.let { MovementSource.valueOf(it) }
            }.getOrNull()
        // Only ordinals 0 and 1 of the detected source are mapped, and any other ordinal throws
        // NoWhenBranchMatchedException out of the constructor. When no source is detected, policy
        // keeps whatever value it already had.
        MovementSources.detectLocationSource(app)?.let { source ->
            MovementSources.policy = when (source.ordinal) {
                0 -> MovementProfile.PRIMARY
                1 -> MovementProfile.SECONDARY
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * applyCondition adds WeatherCondition leaves to this watcher. unscheduleCondition removes
     * them and cancels pollJob once watched is empty. onPermissionsChanged restarts its poll job
     * and runHeartbeat calls refreshNow on it.
     */
    private val placeWatcher =
        WeatherWatcher(app, WeatherClient(), SchedulerLambda(26.toByte()))

    /**
     * A public store that DataStoreHost builds over agentic_budget.json with
     * AgenticBudgetSerializer; this class only creates it.
     */
    val budgetStore =
        DataStoreHost.create<AgenticBudget>(StoreLocation(AgenticBudgetSerializer.INSTANCE, "agentic_budget.json"), SchedulerHook(this, 1.toByte()))

    /**
     * Receives BudgetCondition leaves. Its engine's source, handler, entries and runner are set in
     * apply before the tracker is built, and the runner is a coroutine Mutex. unscheduleCondition
     * removes ids from watched and cancels syncJob once none remain.
     */
    private val usageTracker =
        UsageBudgetTracker(ChatSession(MistralChatClient("agentic"), StringUtils.fromApplication(app)), AgenticEngine().apply {
            source = BudgetSyncLambda(this@ConditionScheduler, null, 0.toByte())
            handler = SchedulerSuspendLambda(this@ConditionScheduler, null,
                15.toByte())
            entries = SyncPolicy.DEFAULT
            runner = SyncState() },
            SchedulerLambda(27.toByte()))

    /**
     * Gets scheduleFlip and cancelCalendarFlip as callbacks. The flips it arms therefore take the
     * same AlarmManager and Handler path, and the same CONDITION_FLIP cancel, as the unlock and
     * place-absence leaves.
     */
    private val calendarWatcher =
        CalendarWatcher(
            CalendarSource(app),
            SchedulerLambda(28.toByte()),
            ::scheduleFlip,
            ::cancelCalendarFlip,
        )

    /**
     * Shares the flip callbacks with calendarWatcher. On removal, unscheduleCondition cancels one
     * flip request code per condition here, where the calendar watcher gets sixteen slot codes
     * cancelled.
     */
    private val contactWatcher =
        ContactEventWatcher(
            ContactEventSource(
                app,
                3.toByte()
            ),
            SchedulerLambda(19.toByte()),
            ::scheduleFlip,
            ::cancelCalendarFlip,
        )

    /**
     * Holds LocationCondition sources, added by addSource and removed by removeSource.
     * onPermissionsChanged also reads its call-state listener fields.
     */
    private val geofenceWatcher =
        LocationWatcher(app, SchedulerLambda(20.toByte()))

    /**
     * Watches ForegroundAppCondition and AppUsageCondition leaves through a usage-stats source fed
     * by the current-time function. Its IO scope uses a SupervisorJob, so one failed child job
     * does not cancel the others. recompute is called from onAppForeground and from each
     * heartbeat.
     */
    private val agenticEngine =
        UsageWatcher().apply {
            source = UsageStatsSource(app, CurrentTimeMillisFunction.CURRENT_TIME_MILLIS)
            handler = SchedulerLambda(21.toByte())
            entries = LinkedHashMap()
            runner = CoroutineScope(Dispatchers.IO + SupervisorJob())
        }

    /**
     * The movement client is picked when the monitor is built. Ordinals 0 and 1 pick the two
     * client classes, no detected source gives a null client, and policy is set again here just as
     * in init. The monitor is shared with sensorGate and fitnessSync.
     */
    val activityMonitor = ActivityMonitor(
        run {
            val source = MovementSources.detectLocationSource(app)
            if (source == null) {
                null
            } else {
                MovementSources.policy = when (source.ordinal) {
                    0 -> MovementProfile.PRIMARY
                    1 -> MovementProfile.SECONDARY
                    else -> throw NoWhenBranchMatchedException()
                }
                val forcedSuffix = if (MovementSources.cachedSource != null) " (forced)" else ""
                Log.i("MovementSources", "movement source: $source$forcedSuffix")
                when (source.ordinal) {
                    0 -> DefaultMovementClient(app.applicationContext)
                    1 -> AlternateMovementClient(app.applicationContext)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        },
        SchedulerHook<PendingIntent>(this, 0.toByte()),
        SchedulerLambda(22.toByte()),
        SchedulerCallback(this, 0.toByte()),
    )

    /**
     * onPlansChanged toggles this gate. Its running flag follows whether any plan
     * requiresLocation, and timeoutHandler is added to or removed from its host only when that
     * value changes.
     */
    private val sensorGate =
        ParkingWatcher(activityMonitor, ValueHolder(app, 28.toByte()),
            SchedulerLambda(23.toByte()))

    /**
     * MotionCondition leaves whose activity usesFitness are watched here and the rest by
     * activityMonitor. The apply and unschedule paths make the same choice, so each unwatch
     * reaches the watcher that holds the condition.
     */
    private val fitnessSync =
        FitnessSync(
            app,
            activityMonitor,
            StepCounterSource(),
            SchedulerLambda(24.toByte()),
        )

    /**
     * Default-dispatcher scope with a SupervisorJob, so a failed retry or geofence job does not
     * cancel the scope. retryRegistrationsNow launches on it, and it is handed to geofenceStore.
     */
    private val coroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * onPlansChanged rebuilds its targets from the geofence, place-absence and nearby-category
     * leaves and calls sync only when the new targets differ. applyGeofence and the
     * nearby-category branch read state.isInside from it for the current value.
     */
    val geofenceStore =
        GeofenceRegistry(
            app,
            GeofenceRegistrar(app),
            coroutineScope,
            SchedulerLambda(25.toByte()),
            SchedulerCallback(this, 1.toByte()),
            SchedulerCallback(this, 2.toByte()),
        )

    /**
     * Guards pendingRetries and retryHooksRegistered. The watcher reruns and the receiver and
     * callback registration run outside it.
     */
    private val lock = Any()
    /**
     * Pending registrations by key, kept in insertion order. Each entry counts its attempts, and
     * the count picks its backoff delay.
     */
    private val pendingRetries =
        LinkedHashMap<String, RegistrationRetry>()

    /**
     * True while the location-mode receiver and the network callback are registered. It is flipped
     * under lock, so only one caller registers or unregisters them.
     */
    var retryHooksRegistered = false

    /**
     * Gate for retryRegistrationsNow. The call that swaps it from false to true launches the
     * retry, and later calls return until it is false again.
     */
    val retryQueued =
        AtomicBoolean(false)
    private val locationModeReceiver = SchedulerReceiver(this, 0.toByte())
    private val networkCallback = RetryNetworkCallback(this)

    /**
     * Ids of the leaves applied through this scheduler. The apply paths add them and
     * unscheduleCondition removes them at its end.
     */
    private val activeConditionIds = LinkedHashSet<String>()

    private val alarmManager =
        app.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    /**
     * Main-looper handler that runs the in-process runnables posted by postConditionTask.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * In-process runnables keyed "$action#$reqCode". That is the same pair that identifies the
     * matching AlarmManager PendingIntent, so one key names both timers of a scheduled edge.
     */
    private val scheduledTasks = ConcurrentHashMap<String, Runnable>()

    /**
     * Registered by the first screen-state leaf and unregistered by onPlansChanged once no plan
     * uses screen state; screenReceiverRegistered tracks which is the case.
     */
    private val screenReceiver = ScreenStateReceiver(1.toByte())
    var screenReceiverRegistered = false

    /**
     * Unlock log: record() adds an entry and entriesOfDay returns one day's entries.
     * applyTimesOfDay indexes that list by nthUnlock.
     */
    private val usageLog = PrefsStore(app, 4.toByte())
    /**
     * Last visit time in epoch milliseconds per place id. onPlaceVisited writes it and
     * applyCountCondition reads it, and a missing key means the place was never seen.
     */
    private val lastSeenLog = PrefsStore(app, 2.toByte())

    /**
     * The user-present and next-alarm receivers follow the same pattern as screenReceiver:
     * registered on first use, unregistered once unused, each with its own flag.
     */
    private val userPresentReceiver = SchedulerReceiver(this, 2.toByte())
    var userPresentReceiverRegistered = false
    private val nextAlarmReceiver = SchedulerReceiver(this, 1.toByte())
    var nextAlarmReceiverRegistered = false

    /**
     * Launches one retry pass on coroutineScope. compareAndSet folds repeated or concurrent
     * callers into a single launch for as long as the flag stays set.
     */
    fun retryRegistrationsNow(reason: String) {
        if (!retryQueued.compareAndSet(
                false,
                true
            )
        ) return

        Log.d(
            "RegRetry",
            "$reason; retrying now"
        )

        coroutineScope.launch(block = SchedulerTask(this, null, 6.toByte()))
    }

    /**
     * Only usage leaves are recomputed. A failure is logged and swallowed, so the caller's
     * foreground transition goes on.
     */
    fun onAppForeground(reason: String) {
        Log.d("Sched", "foreground -> $reason, recomputing usage leaves")
        runCatching {
            agenticEngine.recompute()
        }.onFailure {
            Log.w("Sched", "usage recompute failed", it)
        }
    }

    /**
     * Each pass runs in its own runCatching, so a failing usage, calendar, contact or weather pass
     * is logged and the next pass still runs.
     */
    suspend fun runHeartbeat() {
        runCatching {
            agenticEngine.recompute()
        }.onFailure { Log.w("Sched", "usage heartbeat pass failed", it) }
        runCatching {
            calendarWatcher.refresh()
        }.onFailure { Log.w("Sched", "calendar heartbeat pass failed", it) }
        runCatching {
            contactWatcher.refresh()
        }.onFailure { Log.w("Sched", "contact event heartbeat pass failed", it) }
        runCatching {
            placeWatcher.refreshNow()
        }.onFailure { Log.w("Sched", "weather heartbeat pass failed", it) }
        // Runs after every heartbeat whatever the passes did. onPlansChanged schedules or cancels
        // the same alarm depending on whether any plan needsHeartbeat.
        HeartbeatAlarm.schedule(app, alarmManager)
    }

    /**
     * Re-arms the work that depends on permissions: the call-state listener, the poll jobs of the
     * weather, calendar and contact watchers, usage watches and stored action schedules. It then
     * asks for a registration retry.
     */
    fun onPermissionsChanged() {
        synchronized(geofenceWatcher) {
            // The call-state hook is registered again only while an IN_CALL source wants it and none
            // is registered (READ_PHONE_STATE was missing). Repeat calls never register a second one.
            if (geofenceWatcher.inCallListening && geofenceWatcher.telephonyListener == null
            ) geofenceWatcher.registerCallStateListener()
        }
        // A watcher with nothing watched is left idle. Otherwise its poll job is cancelled and
        // relaunched while holding the watcher's monitor, the same monitor unscheduleCondition
        // holds when it clears pollJob, so the two cannot interleave.
        synchronized(placeWatcher) {
            if (placeWatcher.watched.isNotEmpty()) {
                placeWatcher.pollJob?.cancel()
                placeWatcher.pollJob = placeWatcher.scope.launch(block = WatcherTask(placeWatcher, null,
                    1.toByte()
                ))
            }
        }
        synchronized(calendarWatcher) {
            if (calendarWatcher.watched.isNotEmpty()) {
                calendarWatcher.pollJob?.cancel()
                calendarWatcher.pollJob = calendarWatcher.scope.launch(block = SchedulerTask(calendarWatcher, null, 4.toByte()))
            }
        }
        synchronized(contactWatcher) {
            if (contactWatcher.watched.isNotEmpty()) {
                contactWatcher.pollJob?.cancel()
                contactWatcher.pollJob = contactWatcher.scope.launch(block = SchedulerTask(contactWatcher, null,
                    7.toByte()
                ))
            }
        }
        agenticEngine.onPermissionsChanged()
        ActionExecutor.instance.restoreSchedules(app)
        // If a retry is already queued this call does nothing; see retryQueued.
        retryRegistrationsNow("permissions changed")
    }

    /**
     * Stores the visit time, then re-applies every place-absence leaf of the current plans whose
     * place has this id. Example: with days = 3 and a visit now, applyCountCondition reads now as
     * last seen, arms a flip at now plus three days and sets the leaf false.
     */
    fun onPlaceVisited(geofenceId: String) {
        val nowMs = System.currentTimeMillis()
        // apply() writes to disk asynchronously, but SharedPreferences updates its in-memory value
        // at once. The getLong in applyCountCondition below therefore already sees the new time.
        lastSeenLog.prefs.edit().putLong(geofenceId, nowMs).apply()

        for (plan in PlanRepository.plansFlow.value as List<Plan>) {
            for (step in plan.steps) {
                val root = step.condition
                    ?: continue

                val leaves = ArrayList<Condition>()
                collectLeaves(root, leaves)
                for (leaf in leaves) {
                    if (leaf is PlaceAbsenceCondition && leaf.place.id == geofenceId) {
                        applyCountCondition(
                            leaf,
                            plan
                        )
                    }
                }
            }
        }
    }

    /** An unlock: it is logged, then every unlock condition is re-applied. */
    fun onUserPresent() {
        usageLog.record()
        forEachLeaf { plan, _, leaf -> if (leaf is UnlockCondition) applyTimesOfDay(leaf, plan) }
    }

    /** The next alarm clock changed: every alarm-clock condition is cancelled and re-applied. */
    fun onNextAlarmChanged() {
        forEachLeaf { plan, step, leaf -> if (leaf is AlarmClockCondition) applyConditionTree(leaf, plan, step) }
    }

    /** The screen went on or off: every screen-state condition takes that state. */
    fun onScreenChanged(on: Boolean) {
        forEachLeaf { plan, _, leaf -> if (leaf is ScreenStateCondition) ConditionStateStore.setState(leaf.id, plan.id, on) }
    }

    /**
     * Walks the current plansFlow value, not a list passed in. Steps without a condition are
     * skipped, and only leaves reach block, each with its plan and step; composite nodes never do.
     */
    private fun forEachLeaf(block: (Plan, PlanStep, Condition) -> Unit) {
        for (plan in PlanRepository.plansFlow.value as List<Plan>) {
            for (step in plan.steps) {
                val leaves = ArrayList<Condition>()
                collectLeaves(step.condition ?: continue, leaves)
                for (leaf in leaves) block(plan, step, leaf)
            }
        }
    }

    /**
     * Entry point for a START, END or FLIP broadcast. The target id is looked up again in the
     * current plans, taking the first plan and step whose tree contains it, so values from an
     * edited plan are used. An id that is no longer present returns without doing anything.
     */
    fun scheduleCondition(target: String, planId: String, action: String) {
        Log.d(
            "Sched",
            "rearm condition=$target plan=$planId action=$action"
        )

        val (freshPlan, freshStep, freshCondition) = (PlanRepository.plansFlow.value as List<Plan>)
            .firstNotNullOfOrNull { plan ->
                plan.steps.firstNotNullOfOrNull { step ->
                    step.condition?.let { findCondition(
                        it,
                        target
                    ) }?.let { Triple(plan, step, it) }
                }
            } ?: return

        // Time-range leaves rearm the edge that fired. Window, time-window, period and alarm-clock
        // leaves rearm on END by running their apply method again, which arms the next edges.
        // Unlock and place-absence leaves recompute on FLIP, and all other node types ignore the
        // broadcast.
        when (freshCondition) {
            is TimeRangeCondition ->
                when (action) {
                    "com.example.plando.CONDITION_START" -> {
                        val startMs = freshCondition.start
                        scheduleRangeBroadcast(
                            "com.example.plando.CONDITION_START", TimeRangeCondition.nextTriggerMs(
                                startMs
                            ), freshCondition, freshPlan,
                            freshStep,
                            "${freshCondition.id}_start".hashCode(),
                        )
                    }

                    "com.example.plando.CONDITION_END" -> {
                        // With no end time, the end fires one minute after the next start.
                        // Example: start 07:00 with end null gives an END alarm at the next 07:00
                        // plus 60000 ms, which is 07:01.
                        val endMs = freshCondition.end
                        scheduleRangeBroadcast(
                            "com.example.plando.CONDITION_END",
                            if (endMs != null) TimeRangeCondition.nextTriggerMs(endMs)
                            else TimeRangeCondition.nextTriggerMs(freshCondition.start) + 60 * 1000L,
                            freshCondition, freshPlan,
                            freshStep, "${freshCondition.id}_end".hashCode())
                    }
                }

            is PeriodCondition ->
                if (action == "com.example.plando.CONDITION_END") {
                    applyPeriodCondition(
                        freshCondition,
                        freshPlan,
                        freshStep
                    )
                }

            is WindowCondition ->
                if (action == "com.example.plando.CONDITION_END") {
                    applyWindowCondition(
                        freshCondition,
                        freshPlan,
                        freshStep
                    )
                }

            is TimeWindowCondition ->
                if (action == "com.example.plando.CONDITION_END") {
                    applyTimeWindowCondition(
                        freshCondition,
                        freshPlan,
                        freshStep
                    )
                }

            is AlarmClockCondition ->
                if (action == "com.example.plando.CONDITION_END") {
                    applyAlarmCondition(
                        freshCondition,
                        freshPlan,
                        freshStep
                    )
                }

            is GateStateCondition -> {}

            is UnlockCondition ->
                if (action == "com.example.plando.CONDITION_FLIP") {
                    applyTimesOfDay(
                        freshCondition,
                        freshPlan
                    )
                }
            is PlaceAbsenceCondition ->
                if (action == "com.example.plando.CONDITION_FLIP") {
                    applyCountCondition(
                        freshCondition,
                        freshPlan
                    )
                }

            is FixedRangeCondition, is DueCondition, is GeofenceCondition, is NearbyCategoryCondition,
            is AppOpenedCondition, is NotificationCondition, is WeatherCondition, is BudgetCondition,
            is CalendarCondition, is ContactEventCondition, is LocationCondition, is MotionCondition,
            is ForegroundAppCondition, is AppUsageCondition, is ScreenStateCondition, is AllCondition,
            is AnyCondition, is NotCondition, is HoldCondition, is LatchCondition,
            is GateCondition -> {}

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Compares the two plan lists by step id. Removed steps are unscheduled and reset, and new
     * steps are applied fresh. A step whose normalized condition changed is unscheduled and
     * re-applied, keeping the state of leaves found in both versions. A step where only other
     * fields changed gets its record replaced, and an unchanged step is left alone. Receivers, the
     * foreground service, the heartbeat, geofences and wrapper state are then matched to the new
     * list.
     */
    fun onPlansChanged(oldPlans: List<Plan>, newPlans: List<Plan>)
    {
        val old = indexSteps(oldPlans)
        val new = indexSteps(newPlans)

        // For each removed step, every leaf's alarms or watches are cancelled and the step's
        // stored state is reset with no ids kept.
        for (id in old.keys - new.keys) {
            for (condition in old.getValue(id).third) {
                unscheduleCondition(condition)
            }

            ConditionStateStore.resetStep(
                id,
                emptySet()
            )
        }

        for ((id, e) in new) {
            val (plan, step, leaves) = e
            val oldStep = old[id]

            // Used only in the log lines below.
            val sm2Count = leaves.count { it is DueCondition }
            // A step id that did not exist before is registered with an empty map and has its
            // whole tree applied.
            if (oldStep == null) {
                Log.d(
                    "Sched",
                    "step=$id branch=NEW sm2=$sm2Count"
                )

                applyStep(
                    plan,
                    step,
                    emptyMap(),
                )
                continue
            }

            // Comparing normalized trees ignores the cached state of budget leaves, so an update
            // to that state alone is not treated as a condition change.
            val oldC = oldStep.second.condition?.let(::normalize)
            val newC = step.condition?.let(::normalize)

            if (oldC != newC)
            {
                Log.d(
                    "Sched",
                    "step=$id branch=CHANGED sm2=$sm2Count"
                )

                // All old leaves are cancelled first, kept ones included, because applyStep then
                // applies the whole new tree and arms them again.
                oldStep.third.forEach(
                    ::unscheduleCondition
                )

                // Kept ids come from old leaves that are equal to some leaf in the new tree.
                // Example: old leaves [A, B] and new leaves [A, C] pass only A's id to resetStep,
                // whose result seeds registerStep through applyStep.
                val keep = oldStep.third.filter { it in leaves }.map { it.conditionId() }.toHashSet()

                applyStep(
                    plan,
                    step,
                    ConditionStateStore.resetStep(id, keep)
                )
                continue
            }

            // The condition is the same but other step fields differ. The step record is updated
            // without touching the condition's alarms or watchers.
            val previousStep = oldStep.second.copy(condition = oldStep.second.condition?.let(::normalize))
            if (previousStep != step.copy(condition = step.condition?.let(::normalize)))
            {
                Log.d(
                    "Sched",
                    "step=$id branch=CONTENT sm2=$sm2Count"
                )

                synchronized(ConditionStateStore.INSTANCE)
                {
                    if (!ConditionStateStore.stepRecords.containsKey(step.id))
                    {
                        // A step not yet registered is registered with an empty map. Unlike
                        // applyStep, its condition is not applied and evaluateStep is not called.
                        ConditionStateStore.INSTANCE.registerStep(plan, step, app, emptyMap<String, Any?>())
                    } else {
                        // For a registered step only the record is replaced. If the step id is in
                        // stepStateFlow's current set, each action that StepNodes classifies as
                        // side-effecting is passed to effectApplier.apply again with true.
                        ConditionStateStore.stepRecords[step.id] = StepRecord(step, app, plan.id)
                        if (step.id in (ConditionStateStore.stepStateFlow.value as Set<*>))
                            for (action in step.actions as List<Span>)
                                if (StepNodes.kindOf(action) == ActionEffect.SideEffecting)
                                    ConditionStateStore.effectApplier.apply(
                                        app,
                                        action,
                                        plan.id,
                                        true
                                    )
                    }
                }
            }
            else Log.d(
                "Sched",
                "step=$id branch=UNCHANGED sm2=$sm2Count"
            )
            // Gate-state leaves are re-applied on the content and unchanged paths because their
            // value depends on a gate item found in newPlans, which may have changed while this
            // step did not. The new and changed paths reach applyHoursCondition through applyStep,
            // which reads plansFlow instead.
            for (condition in leaves) {
                if (condition is GateStateCondition) applyHoursCondition(condition, plan, newPlans)
            }
        }

        // The foreground service is stopped only when no step of any new plan uses an app-opened
        // or foreground-app leaf. applyCondition and activateCondition start it when such a leaf
        // is applied.
        if (newPlans.none { plan ->
                plan.steps.any { step ->
                    step.condition?.let { usesAppOpened(it) || usesForegroundApp(it) } == true
                }
            }
        ) AppOpenedForegroundService.stop(app)


        // Each receiver is dropped once no plan uses it. Its flag is cleared even if
        // unregisterReceiver throws, so a later leaf of that kind registers it again.
        if (newPlans.none { plan ->
                plan.steps.any { step ->
                    step.condition?.let(::usesScreenState) == true
                } }
            && screenReceiverRegistered
        ) {
            runCatching {
                app.unregisterReceiver(
                    screenReceiver
                )
            }

            screenReceiverRegistered = false
        }
        if (newPlans.none { plan ->
                plan.steps.any { step ->
                    step.condition?.let(::usesAlarmClock) == true
                } }
            && nextAlarmReceiverRegistered
        ) {
            runCatching {
                app.unregisterReceiver(
                    nextAlarmReceiver
                )
            }

            nextAlarmReceiverRegistered = false
        }

        // Stopping also cancels the gate's job and clears pending, so a later start begins with no
        // job and nothing pending.
        run {
            val needs =
                newPlans.any { it.requiresLocation() }

            synchronized(sensorGate) {
                if (needs != sensorGate.running) {
                    sensorGate.running = needs
                    if (needs) sensorGate.host.addListener(sensorGate.timeoutHandler) else {
                        sensorGate.host.removeListener(sensorGate.timeoutHandler)
                        sensorGate.job?.cancel()
                        sensorGate.job = null
                        sensorGate.pending = false
                    }
                }
            }
        }

        // Use of unlock leaves is checked by collecting leaves rather than through a uses helper;
        // both check leaf types anywhere in the tree.
        if (newPlans.none { plan ->
                plan.steps.any { step ->
                    step.condition?.let { root ->
                        val conditions = ArrayList<Condition>()
                        collectLeaves(
                            root,
                            conditions
                        )
                        conditions.any { it is UnlockCondition }
                    } == true
                } }
            && userPresentReceiverRegistered
        ) {
            runCatching {
                app.unregisterReceiver(
                    userPresentReceiver
                )
            }

            userPresentReceiverRegistered = false
        }


        // The heartbeat alarm is armed when any leaf needsHeartbeat and cancelled otherwise. The
        // cancel rebuilds a PendingIntent from the heartbeat action, the receiver component and a
        // fixed request code. PendingIntent matching ignores extras, so none are needed.
        val usesHeartbeat = newPlans.any { plan ->
            plan.steps.any { step ->
                step.condition?.let {
                    needsHeartbeat(
                        it
                    )
                } == true
            }
        }
        if (usesHeartbeat)
            HeartbeatAlarm.schedule(
                app,
                alarmManager
            )
        else {
            val intent = Intent(
                app,
                ConditionBroadcastReceiver::class.java
            )
                .setAction("com.example.plando.WATCHER_HEARTBEAT")

            runCatching {
                alarmManager.cancel(
                    PendingIntent.getBroadcast(
                        app,
                        1_212_306_433,
                        intent,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
                    )!!
                )
            }.onFailure {
                Log.w(
                    "Heartbeat",
                    "cancel failed",
                    it
                )
            }
        }

        // Targets are keyed by place or leaf id, so a place used by several leaves or plans yields
        // one target, with the plan id of the last plan visited. Example: plans P1 and P2 that
        // both use place X give one target for X with planId P2.
        val geofences = LinkedHashMap<String, GeofenceTarget>()
        val places = LinkedHashMap<String, CategoryTarget>()
        for (plan in newPlans) {
            for (step in plan.steps) {
                val root = step.condition ?: continue
                val leaves = ArrayList<Condition>()
                collectLeaves(root, leaves)
                for (leaf in leaves) {
                    val geofence = when (leaf) {
                        is GeofenceCondition -> leaf
                        is PlaceAbsenceCondition -> leaf.place
                        else -> null
                    }
                    if (geofence != null) {
                        geofences[geofence.id] = GeofenceTarget(
                            geofence.id, plan.id, geofence.latitude, geofence.longitude, geofence.radius
                        )
                    }
                    if (leaf is NearbyCategoryCondition) {
                        places[leaf.id] = CategoryTarget(leaf, plan.id)
                    }
                }
            }
        }
        // When the new targets equal the stored ones, sync is skipped, so plan edits that touch no
        // place leave the registered geofences as they are.
        val targets = GeofenceTargets(geofences.values.toList(), places.values.toList())
        if (targets != geofenceStore.targets) {
            geofenceStore.targets = targets
            geofenceStore.sync()
        }

        // Hold and latch wrappers keep their stored state only while a plan still uses them.
        val wrapperIds = newPlans
            .flatMap { plan -> plan.steps.flatMap { it.allConditions() } }
            .filter { it is HoldCondition || it is LatchCondition }
            .map { it.conditionId() }
            .toHashSet()
        // retainKeys runs under the same store lock that guards step registration in applyStep.
        synchronized(ConditionStateStore.INSTANCE) {
            ConditionStateStore.timeStore.retainKeys(wrapperIds)
        }

        // A CardClockSync failure is logged and does not undo anything done above.
        runCatching { CardClockSync.sync() }
            .onFailure { Log.w("CardClock", "sync failed", it) }
    }

    /**
     * Registers the step and applies its tree while holding the store lock with suppressEvaluation
     * set to true. The earlier flag value is restored in finally, so nested calls and exceptions
     * leave it as they found it. evaluateStep then runs once, outside the lock, after every leaf
     * has been given its initial value.
     */
    private fun applyStep(plan: Plan,
        step: PlanStep,
        r: Map<String, Any?>
    ) {
         synchronized(
            ConditionStateStore.INSTANCE
        ) {
             val suppress = ConditionStateStore.suppressEvaluation
            ConditionStateStore.suppressEvaluation = true
            try {
                ConditionStateStore.INSTANCE.registerStep(
                    plan,
                    step,
                    app,
                    r
                )
                step.condition?.let { applyCondition(it, plan, step) }
            } finally { ConditionStateStore.suppressEvaluation = suppress }
        }
        if (step.condition == null) // a step without a condition runs its actions right away
            for (action in step.actions as List<Span>) {
                ActionExecutor.scheduleOnce(app, action, plan.id)
            }

        // Runs for every step, with or without a condition.
        ConditionStateStore.evaluateStep(step.id)
    }

    /**
     * Counts one more attempt for key, and a new key starts at 1. The retry alarm is then set to
     * the shortest backoff among all pending keys. Example: key A at 3 attempts uses BACKOFF_MS[2]
     * and key B at 1 attempt uses BACKOFF_MS[0], and the alarm takes the smaller of the two; 5 or
     * more attempts all map to index 4.
     */
    fun scheduleRegistrationRetry(watcher: suspend () -> Unit, key: String, errorStatus: String) {
        val due: Long
        synchronized(lock) {
            pendingRetries.getOrPut(key) {
                RegistrationRetry(
                    errorStatus,
                    watcher
                )
            }.attempts++

            due = pendingRetries.values
                .minOf {
                    RegistrationRetryAlarm.BACKOFF_MS[(it.attempts - 1).coerceIn(0, 4)]
                }
        }
        Log.w(
            "RegRetry",
            "$errorStatus registration pending; retrying in ${due / 1000}s"
        )

        RegistrationRetryAlarm.schedule(app, alarmManager, due)
        synchronized(lock) {
            // return inside synchronized returns from the method. The receiver and the network
            // callback are therefore registered only when retryHooksRegistered changes from false
            // to true.
            if (retryHooksRegistered) return
            retryHooksRegistered = true
        }

        runCatching {
            val f = IntentFilter("android.location.PROVIDERS_CHANGED")
            // From API 33 the receiver flag must be given, and RECEIVER_NOT_EXPORTED keeps
            // broadcasts from other apps from reaching it.
            if (Build.VERSION.SDK_INT >= 33)
                app.registerReceiver(locationModeReceiver, f, Context.RECEIVER_NOT_EXPORTED)
            else
                @Suppress("UnspecifiedRegisterReceiverFlag")
                app.registerReceiver(locationModeReceiver, f)
        }.onFailure { Log.w("RegRetry", "location-mode hook failed", it) }

        // A failure of either hook is logged separately, and the alarm set above still drives the
        // retry.
        runCatching {
            (app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                .registerDefaultNetworkCallback(networkCallback)
        }.onFailure { Log.w("RegRetry", "network hook failed", it) }

    }

    /**
     * Removes the entry stored under the given string. Only when no entries remain is the retry
     * alarm cancelled, and the hooks are unregistered once, guarded by retryHooksRegistered.
     */
    fun clearRegistrationRetry(errorStatus: String) {
        val now = synchronized(
            lock
        ) {
            pendingRetries.remove(errorStatus)
            pendingRetries.isEmpty()
        }

        if (now) {
            val intent = Intent(
                app,
                ConditionBroadcastReceiver::class.java
            )
                .setAction("com.example.plando.REGISTRATION_RETRY")

            // Cancelling matches the alarm by action, component and request code alone, so the
            // intent needs no extras.
            runCatching {
                alarmManager.cancel(
                    PendingIntent.getBroadcast(
                        app,
                        1_380_275_201,
                        intent,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
                    )!!
                )
            }.onFailure { Log.w("RegRetry", "cancel failed", it) }

            synchronized(lock) {
                if (!retryHooksRegistered) return
                retryHooksRegistered = false
            }

            runCatching { app.unregisterReceiver(
                locationModeReceiver
            ) }
            runCatching {
                (app.getSystemService(
                    Context.CONNECTIVITY_SERVICE
                ) as ConnectivityManager).unregisterNetworkCallback(
                    networkCallback
                )
            }
        }
    }

    /**
     * Reruns a snapshot taken under lock, so the reruns happen without holding it, and entries
     * added or cleared meanwhile do not disturb the loop. CancellationException is rethrown so a
     * cancelled coroutine stops, while other failures are logged and the loop goes on. The alarm
     * is then set from the entries still pending, and nothing is scheduled when none remain.
     */
    suspend fun retryPendingRegistrations() {
        val batch = synchronized(lock) { pendingRetries.values.toList() }
        if (batch.isEmpty()) return

        Log.d("RegRetry", "retrying ${batch.size}: ${batch.joinToString(transform = { it.label })}")
        for (r in batch) {
            runCatching { r.rerun() }
                .onFailure {
                    if (it is CancellationException) throw it
                    Log.w("RegRetry", "${r.label} rerun failed", it)
                }
        }

        synchronized(lock) {
            pendingRetries.values.minOfOrNull { RegistrationRetryAlarm.BACKOFF_MS[(it.attempts - 1).coerceIn(0, 4)] }
        }?.let { due ->
            RegistrationRetryAlarm.schedule(
                app,
                alarmManager,
                due
            )
        }
    }

    /**
     * Arms a CONDITION_FLIP broadcast that carries the value to set, plus an in-process runnable
     * that gets the same value as isStart. AlarmManager replaces an earlier alarm with an equal
     * PendingIntent, and postConditionTask replaces an earlier runnable, so reusing reqCode
     * supersedes both.
     */
    fun scheduleFlip(conditionId: String, planId: String, triggerMs: Long, setTo: Boolean, reqCode: Int) {
        val action = "com.example.plando.CONDITION_FLIP"
        val intent = Intent(app, ConditionBroadcastReceiver::class.java).apply {
            this.action = action
            putExtra("planId", planId)
            putExtra("conditionId", conditionId)
            putExtra("value", setTo)
        }
        setExactAlarm(
            triggerMs,
            PendingIntent.getBroadcast(
                app,
                reqCode,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        )
        postConditionTask(action, reqCode, triggerMs, conditionId, planId, setTo)
    }

    /**
     * Works like scheduleBroadcast but takes the time-range leaf itself. Any action other than
     * CONDITION_END counts as a start for the runnable.
     */
    private fun scheduleRangeBroadcast(
        action: String,
        time: Long,
        condition: TimeRangeCondition,
        plan: Plan,
        step: PlanStep,
        reqCode: Int,
    ) {
        val isStart = action != "com.example.plando.CONDITION_END"
        val intent = Intent(app, ConditionBroadcastReceiver::class.java).apply {
            this.action = action
            putExtra("planId", plan.id)
            putExtra("stepId", step.id)
            putExtra("conditionId", condition.id)
        }
        val pendingIntent = PendingIntent.getBroadcast(
            app,
            reqCode,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        setExactAlarm(time, pendingIntent)
        postConditionTask(action, reqCode, time, condition.id, plan.id, isStart)
    }

    /**
     * Arms only the edges still ahead of now and sets the current value. Example: a window
     * 09:00–17:00 seen at 12:00 arms only END at 17:00. When that fires, scheduleCondition calls
     * this method again, and whatever window windowAt returns then gets its edges armed.
     */
    private fun applyWindowCondition(
        windowCondition: WindowCondition,
        plan: Plan,
        step: PlanStep,
    ) {
        activeConditionIds.add(windowCondition.id)
        val nowEpochMs = System.currentTimeMillis()
        val activeWindow = windowCondition.windowAt(nowEpochMs)
        if (activeWindow != null) {
            val startMs = activeWindow.first
            val endMs = activeWindow.second
            if (startMs > nowEpochMs)
                scheduleBroadcast("com.example.plando.CONDITION_START",
                    startMs, plan, step, windowCondition.id, "${windowCondition.id}_start".hashCode())
            if (endMs > nowEpochMs)
                scheduleBroadcast("com.example.plando.CONDITION_END",
                    endMs, plan, step, windowCondition.id, "${windowCondition.id}_end".hashCode())
        }
        ConditionStateStore.setState(windowCondition.id, plan.id, windowCondition.isActiveAt(nowEpochMs))
    }

    /**
     * Same flow as applyWindowCondition, but the current value is whether activeWindowAt returns a
     * window, not the result of a separate predicate.
     */
    private fun applyTimeWindowCondition(
        windowCondition: TimeWindowCondition,
        plan: Plan,
        step: PlanStep,
    ) {
        activeConditionIds.add(windowCondition.id)
        val nowEpochMs = System.currentTimeMillis()
        val activeWindow = windowCondition.windowAt(nowEpochMs)
        if (activeWindow != null) {
            val startMs = activeWindow.first
            val endMs = activeWindow.second
            if (startMs > nowEpochMs)
                scheduleBroadcast("com.example.plando.CONDITION_START",
                    startMs, plan, step, windowCondition.id, "${windowCondition.id}_start".hashCode())
            if (endMs > nowEpochMs)
                scheduleBroadcast("com.example.plando.CONDITION_END",
                    endMs, plan, step, windowCondition.id, "${windowCondition.id}_end".hashCode())
        }
        ConditionStateStore.setState(windowCondition.id, plan.id, windowCondition.activeWindowAt(nowEpochMs) != null)
    }

    /**
     * Period variant: nextPeriod supplies the pair of edges and isActiveAt the current value.
     * Edges that are not after now are not armed.
     */
    private fun applyPeriodCondition(
        periodCondition: PeriodCondition,
        plan: Plan,
        step: PlanStep,
    ) {
        activeConditionIds.add(periodCondition.id)
        val nowEpochMs = System.currentTimeMillis()
        val activePeriod = PeriodCondition.nextPeriod(periodCondition, nowEpochMs)
        if (activePeriod != null) {
            val startMs = activePeriod.first
            val endMs = activePeriod.second
            if (startMs > nowEpochMs)
                scheduleBroadcast("com.example.plando.CONDITION_START",
                    startMs, plan, step, periodCondition.id, "${periodCondition.id}_start".hashCode())
            if (endMs > nowEpochMs)
                scheduleBroadcast("com.example.plando.CONDITION_END",
                    endMs, plan, step, periodCondition.id, "${periodCondition.id}_end".hashCode())
        }
        ConditionStateStore.setState(periodCondition.id, plan.id, PeriodCondition.isActiveAt(periodCondition, nowEpochMs))
    }

    /**
     * Registers the next-alarm-clock receiver on first use. It then takes the window from the
     * trigger time of the next system alarm clock, passing null when none is set.
     * onNextAlarmChanged cancels and re-applies the window through applyConditionTree.
     */
    private fun applyAlarmCondition(
        alarmCondition: AlarmClockCondition,
        plan: Plan,
        step: PlanStep,
    ) {
        activeConditionIds.add(alarmCondition.id)
        if (!nextAlarmReceiverRegistered) {
            val next = IntentFilter(AlarmManager.ACTION_NEXT_ALARM_CLOCK_CHANGED)
            if (Build.VERSION.SDK_INT >= 33)
                app.registerReceiver(nextAlarmReceiver, next, Context.RECEIVER_NOT_EXPORTED)
            else @Suppress("UnspecifiedRegisterReceiverFlag")
                app.registerReceiver(nextAlarmReceiver, next)
            nextAlarmReceiverRegistered = true
        }
        val nowEpochMs = System.currentTimeMillis()
        val onMs = alarmManager.nextAlarmClock?.triggerTime
        val activeConstraint = alarmCondition.windowFor(onMs)
        if (activeConstraint != null) {
            val startMs = activeConstraint.first
            val endMs = activeConstraint.second
            if (startMs > nowEpochMs)
                scheduleBroadcast("com.example.plando.CONDITION_START",
                    startMs, plan, step, alarmCondition.id, "${alarmCondition.id}_start".hashCode())
            if (endMs > nowEpochMs)
                scheduleBroadcast("com.example.plando.CONDITION_END",
                    endMs, plan, step, alarmCondition.id, "${alarmCondition.id}_end".hashCode())
        }
        ConditionStateStore.setState(alarmCondition.id, plan.id, alarmCondition.isActiveAt(nowEpochMs, onMs))
    }

    /**
     * Recursive. Composite nodes only walk their children, and each leaf type does its own setup.
     * A return inside a branch ends only the current call, so a leaf that stops early does not
     * stop its siblings in the parent's loop.
     */
    private fun applyCondition(condition: Condition, plan: Plan, step: PlanStep) {
        when (condition) {
            is TimeRangeCondition -> {
                val startMs = condition.start
                activeConditionIds.add(condition.id)

                // Both edges are armed on every call, each at the next occurrence of its time of
                // day. The current value comes from local wall-clock time, and each broadcast
                // rearms itself through scheduleCondition.
                scheduleRangeBroadcast("com.example.plando.CONDITION_START",
                    TimeRangeCondition.nextTriggerMs(startMs), condition, plan, step, "${condition.id}_start".hashCode())
                val end = condition.end
                val endMs =
                    if (end != null) TimeRangeCondition.nextTriggerMs(end)
                    else TimeRangeCondition.nextTriggerMs(startMs) + 60 * 1000L
                scheduleRangeBroadcast("com.example.plando.CONDITION_END",
                    endMs, condition, plan, step, "${condition.id}_end".hashCode())

                val active = condition.isActiveAt(
                    Clock.System.now()
                        .toLocalDateTime(TimeZone.currentSystemDefault())
                        .time
                )
                ConditionStateStore.setState(condition.id, plan.id, active)
            }

            is WindowCondition -> applyWindowCondition(condition, plan, step)

            is TimeWindowCondition -> applyTimeWindowCondition(condition, plan, step)

            is FixedRangeCondition -> {
                activeConditionIds.add(condition.id)
                val now = System.currentTimeMillis()
                val s = condition.startMs()
                val e = condition.endMs()

                if (s > now) {
                    scheduleBroadcast(
                        "com.example.plando.CONDITION_START",
                        s,
                        plan,
                        step,
                        condition.id,
                        "${condition.id}_start".hashCode()
                    )
                }

                if (e > now) {
                    scheduleBroadcast(
                        "com.example.plando.CONDITION_END",
                        e,
                        plan,
                        step,
                        condition.id,
                        "${condition.id}_end".hashCode()
                    )
                }

                // Both ends are inclusive. Example: start 100, end 200 and now 200 give active
                // true, and since no edge is after now, no alarm is armed.
                val active = now <= condition.endMs() && condition.startMs() <= now
                ConditionStateStore.setState(condition.id, plan.id, active)
            }

            is GeofenceCondition -> {
                applyGeofence(
                    condition = condition,
                    plan = plan,
                )
            }

            is NearbyCategoryCondition -> {
                activeConditionIds.add(condition.id)

                // The current inside value is published before the permission check, so the leaf
                // has a value even when the check below returns early.
                val active = geofenceStore.state.isInside(condition.id)
                ConditionStateStore.setState(condition.id, plan.id, active)

                val perms = LinkedHashSet<RequiredPermission>()
                if (ContextCompat.checkSelfPermission(
                        app,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) perms.add(
                    RequiredPermission.PreciseLocation)
                if (ContextCompat.checkSelfPermission(
                        app,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) perms.add(
                    RequiredPermission.BackgroundLocation)

                // Missing precise or background location permission is reported as a skipped
                // action for the plan, and this branch returns.
                if (perms.isNotEmpty()) {
                    val label = condition.category
                    Log.w("NearCat", "'$label' missing ${perms.joinToString(transform = { it.name })}")
                    PlanIssueReporter.INSTANCE.reportSkippedAction(
                        app,
                        plan.id,
                        perms
                    )
                    return
                }
            }

            is AppOpenedCondition -> {
                activeConditionIds.add(condition.id)
                // A failure to start the service is logged; see startAppOpenedService.
                startAppOpenedService()
            }

            is AllCondition ->
                for (child in condition.children) {
                    applyCondition(child, plan, step)
                }

            is AnyCondition ->
                for (child in condition.children) {
                    applyCondition(child, plan, step)
                }

            is NotCondition -> applyCondition(condition.child, plan, step)

            is HoldCondition -> applyCondition(condition.child, plan, step)

            is LatchCondition -> applyCondition(condition.child, plan, step)

            is GateCondition -> condition.child?.let { applyCondition(it, plan, step) }

            is NotificationCondition -> activeConditionIds.add(condition.id)

            is WeatherCondition -> {
                // No value is set here, while activateCondition sets false for the same leaf type.
                activeConditionIds.add(condition.id); placeWatcher.watch(condition, plan.id)
            }

            is BudgetCondition -> {
                activeConditionIds.add(condition.id); usageTracker.watch(condition, plan.id)

                // A state carried by the leaf is copied into VerdictCache under its budget key
                // before the current value is derived from it.
                condition.state?.let { VerdictCache.store(condition.budgetKey, it) }

                ConditionStateStore.setState(condition.id, plan.id, isUsageLimitHit(condition))
            }

            is CalendarCondition -> {
                activeConditionIds.add(condition.id)
                calendarWatcher.watch(condition, plan.id)
            }

            is ContactEventCondition -> {
                activeConditionIds.add(condition.id); contactWatcher.watch(condition, plan.id)
            }

            is ScreenStateCondition -> {
                activeConditionIds.add(condition.id)
                // Only the first screen-state leaf registers the receiver and replays the current
                // screen state to it through a made-up intent. Every leaf, later ones included,
                // then sets its own value from isInteractive.
                if (!screenReceiverRegistered) {
                    if (Build.VERSION.SDK_INT >= 33)
                        app.registerReceiver(
                            screenReceiver,
                            IntentFilter().apply {
                                addAction(
                                    Intent.ACTION_SCREEN_ON
                                )
                                addAction(
                                    Intent.ACTION_SCREEN_OFF
                                )
                            },
                            Context.RECEIVER_NOT_EXPORTED
                        )
                    else
                        app.registerReceiver(
                            screenReceiver,
                            IntentFilter().apply {
                                addAction(
                                    Intent.ACTION_SCREEN_ON
                                )
                                addAction(
                                    Intent.ACTION_SCREEN_OFF
                                )
                            },
                        )
                    screenReceiverRegistered = true
                    // bootstrap current state
                    val interactive = (app.getSystemService(
                        Context.POWER_SERVICE
                    ) as PowerManager).isInteractive
                    screenReceiver.onReceive(
                        app,
                        Intent(if (interactive) Intent.ACTION_SCREEN_ON else Intent.ACTION_SCREEN_OFF),
                    )
                }
                val interactive = (app.getSystemService(
                    Context.POWER_SERVICE
                ) as PowerManager).isInteractive
                ConditionStateStore.setState(condition.id, plan.id, interactive)
            }

            is DueCondition -> {
                val startMs = condition.dueAt
                val conditionId = condition.id
                activeConditionIds.add(conditionId)
                val now = System.currentTimeMillis()

                // Only a future due time is armed. It uses the START action with a _due request
                // code, and unscheduleCondition cancels the same pair. A null dueAt counts as
                // active now, and a past due time is active at once with no alarm.
                if (startMs != null && startMs > now) {
                    scheduleBroadcast(
                        "com.example.plando.CONDITION_START",
                        startMs,
                        plan,
                        step,
                        condition.id,
                        "${condition.id}_due".hashCode()
                    )
                }

                val active = startMs == null || now >= startMs
                ConditionStateStore.setState(conditionId, plan.id, active)
            }

            is PeriodCondition -> applyPeriodCondition(condition, plan, step)

            is AlarmClockCondition -> applyAlarmCondition(condition, plan, step)

            is LocationCondition -> {
                activeConditionIds.add(condition.id)
                geofenceWatcher.addSource(condition, plan.id)
            }

            is MotionCondition -> {
                activeConditionIds.add(condition.id)
                // The watcher is chosen by usesFitness, and the value stays false until that
                // watcher reports.
                if (condition.activity.usesFitness()) fitnessSync.watch(condition, plan.id) else activityMonitor.watch(condition, plan.id)

                ConditionStateStore.setState(condition.id, plan.id, false)
            }

            is ForegroundAppCondition -> {
                activeConditionIds.add(condition.id); agenticEngine.watchForeground(condition, plan.id)
            }

            is AppUsageCondition -> {
                activeConditionIds.add(condition.id); agenticEngine.watchUsage(condition, plan.id)
            }

            is GateStateCondition -> applyHoursCondition(condition, plan, PlanRepository.plansFlow.value as List<Plan>)

            is UnlockCondition -> {
                // The user-present receiver is registered once. At that moment one entry is
                // recorded when the screen is on, the keyguard is unlocked and today's log is
                // empty, so applyTimesOfDay below has an entry to work from.
                if (!userPresentReceiverRegistered) {
                    val f =
                        IntentFilter(Intent.ACTION_USER_PRESENT)
                    if (Build.VERSION.SDK_INT >= 33)
                        app.registerReceiver(
                            userPresentReceiver,
                            f,
                            Context.RECEIVER_NOT_EXPORTED
                        )
                    else app.registerReceiver(userPresentReceiver, f)

                    userPresentReceiverRegistered = true

                    val keyguard =
                        app.getSystemService(Context.KEYGUARD_SERVICE)
                                as KeyguardManager

                    val power =
                        app.getSystemService(Context.POWER_SERVICE) as PowerManager

                    val now = System.currentTimeMillis()

                    // the device is already unlocked but nothing was recorded today yet
                    if (usageLog.entriesOfDay(now).isEmpty() && power.isInteractive &&
                        !keyguard.isKeyguardLocked)
                        usageLog.record()
                }

                applyTimesOfDay(condition, plan)
            }

            is PlaceAbsenceCondition -> {
                // The place is first applied as a geofence, which sets its inside value and checks
                // permissions. The absence value is then derived from the last-seen log.
                applyGeofence(condition.place, plan)
                applyCountCondition(condition, plan)
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Picks today's seed unlock and arms a flip at seed plus delayMinutes if that time is still
     * ahead; otherwise any pending flip is cancelled. It then sets the current value. Example:
     * nthUnlock null, last unlock 08:00, delay 30 and now 08:10 arm a flip at 08:30 carrying
     * isActiveAt(today, 08:30).
     */
    private fun applyTimesOfDay(logic: UnlockCondition, plan: Plan) {
        activeConditionIds.add(logic.id)
        val nowMs = System.currentTimeMillis()
        val todayTimestamps = usageLog.entriesOfDay(nowMs)
        val requestCode = "${logic.id}_flip".hashCode()
        val afterMinutes = logic.nthUnlock
        // With nthUnlock null, the latest entry of today is used. Otherwise entry nthUnlock - 1 is
        // used: a value of 2 picks the second entry, and values past the list or below 1 give
        // null.
        val seedSession =
            if (afterMinutes == null) todayTimestamps.lastOrNull() else todayTimestamps.getOrNull(afterMinutes - 1)

        // delayMinutes * 60 * 1000L turns minutes into milliseconds. A seed whose delay has
        // already passed, or no seed at all, gives null.
        val armAtMs = seedSession?.let { it + logic.delayMinutes * 60 * 1000L }?.takeIf { it > nowMs }
        if (armAtMs != null)
            scheduleFlip(
            logic.id,
            plan.id,
            armAtMs,
            logic.isActiveAt(todayTimestamps, armAtMs),
            requestCode
        )
        else
            cancelScheduled(requestCode, "com.example.plando.CONDITION_FLIP")
        ConditionStateStore.setState(logic.id, plan.id, logic.isActiveAt(todayTimestamps, nowMs))
    }

    /**
     * The leaf is true when the place was never seen, or was last seen at least days days ago.
     * Example: days 3 and last seen one day ago arm the flip two days ahead and set false. Last
     * seen four days ago, the threshold has passed, so any flip is cancelled and the value is
     * true.
     */
    private fun applyCountCondition(
        countCondition: PlaceAbsenceCondition,
        plan: Plan,
    ) {
        val requiredDays = countCondition.days
        activeConditionIds.add(countCondition.id)
        val nowMs = System.currentTimeMillis()
        // Long.MIN_VALUE marks a missing key and becomes null below.
        val storedLastSeen = lastSeenLog.prefs.getLong(countCondition.place.id, Long.MIN_VALUE)
        val packageLastSeen = if (storedLastSeen == Long.MIN_VALUE) null else storedLastSeen
        val requestCode = "${countCondition.id}_flip".hashCode()
        // 24 * 60 * 60 * 1000L is one day in milliseconds, so the flip time is the last visit plus
        // days days, kept only if it is still ahead.
        val armAtMs = packageLastSeen?.let { requiredDays * 24 * 60 * 60 * 1000L + it }?.takeIf { it > nowMs }
        if (armAtMs != null)
            scheduleFlip(countCondition.id, plan.id, armAtMs,
                packageLastSeen == null || armAtMs >= requiredDays * 24 * 60 * 60 * 1000L + packageLastSeen,
                requestCode)
        else
            cancelScheduled(requestCode, "com.example.plando.CONDITION_FLIP")
        val alreadyClean =
            packageLastSeen != null && nowMs < requiredDays * 24 * 60 * 60 * 1000L + packageLastSeen
        ConditionStateStore.setState(countCondition.id, plan.id, !alreadyClean)
    }

    /**
     * General edge alarm that carries plan, step and condition ids. The runnable treats every
     * action but CONDITION_END as a start.
     */
    private fun scheduleBroadcast(action: String, time: Long, plan: Plan, step: PlanStep, conditionId: String, reqCode: Int)
    {
        val intent = Intent(app, ConditionBroadcastReceiver::class.java).apply {
            this.action = action
            putExtra("planId", plan.id)
            putExtra("stepId", step.id)
            putExtra("conditionId", conditionId)
        }
        setExactAlarm(
            time,
            PendingIntent.getBroadcast(
                app,
                reqCode,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            ),
        )
        postConditionTask(action, reqCode, time, conditionId, plan.id, action != "com.example.plando.CONDITION_END")
    }

    /**
     * The gate is looked up by gateId in the given plans. A missing gate item or gate makes the
     * leaf false; otherwise it is true when the gate's open state matches expected.
     */
    private fun applyHoursCondition(
        hoursCondition: GateStateCondition,
        plan: Plan,
        plans: List<Plan>,
    ) {
        activeConditionIds.add(hoursCondition.id)
        val gate = AppHelpers.findGateItem(hoursCondition.gateId, plans)?.gate
        val active =
            if (gate == null) false
            else if (hoursCondition.expected == GateState.OPEN) gate.isOpen() else !gate.isOpen()
        ConditionStateStore.setState(hoursCondition.id, plan.id, active)
    }

    /**
     * Publishes the stored inside value first, then checks location permissions. Missing fine
     * location is reported as a skipped action for the plan, while missing background location is
     * only logged.
     */
    private fun applyGeofence(condition: GeofenceCondition, plan: Plan) {
        val key = condition.id
        val placeName = condition.name
        activeConditionIds.add(key)
        ConditionStateStore.setState(key, plan.id, geofenceStore.state.isInside(key))
        if (ContextCompat.checkSelfPermission(
            app,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED) {
            Log.w("Geofence", "no fine-location permission; geofence '$placeName' waits for the grant")
            PlanIssueReporter.INSTANCE.reportSkippedAction(
                app,
                plan.id,
                setOf(RequiredPermission.PreciseLocation)
            )
        } else if (ContextCompat.checkSelfPermission(
                app, Manifest.permission.ACCESS_BACKGROUND_LOCATION
            ) != PackageManager.PERMISSION_GRANTED)
            Log.w("Geofence", "No background-location permission; geofence '$placeName' won't fire in background")
    }

    /**
     * Passed as the cancel callback to calendarWatcher and contactWatcher.
     */
    private fun cancelCalendarFlip(key: Int) {
        cancelScheduled(key, "com.example.plando.CONDITION_FLIP")
    }

    /**
     * Undoes what the apply path set up for one leaf, rebuilding the same request-code strings and
     * actions so that the cancels match. Composite nodes and leaves with nothing armed are no-ops,
     * but every call removes the id from activeConditionIds.
     */
    private fun unscheduleCondition(condition: Condition) {
        when (condition) {
            is TimeRangeCondition -> {
                cancelScheduled(
                    "${condition.id}_start".hashCode(),
                    "com.example.plando.CONDITION_START"
                )
                cancelScheduled(
                    "${condition.id}_end".hashCode(),
                    "com.example.plando.CONDITION_END"
                )
            }

            is WindowCondition -> {
                cancelScheduled(
                    "${condition.id}_start".hashCode(),
                    "com.example.plando.CONDITION_START"
                )
                cancelScheduled(
                    "${condition.id}_end".hashCode(),
                    "com.example.plando.CONDITION_END"
                )
            }

            is TimeWindowCondition -> {
                cancelScheduled(
                    "${condition.id}_start".hashCode(),
                    "com.example.plando.CONDITION_START",
                )
                cancelScheduled(
                    "${condition.id}_end".hashCode(),
                    "com.example.plando.CONDITION_END"
                )
            }

            is FixedRangeCondition -> {
                cancelScheduled(
                    "${condition.id}_start".hashCode(),
                    "com.example.plando.CONDITION_START"
                )
                cancelScheduled(
                    "${condition.id}_end".hashCode(),
                    "com.example.plando.CONDITION_END"
                )
            }

            is GeofenceCondition, is NearbyCategoryCondition -> {}

            is WeatherCondition -> {
                // The watcher's poll job is cancelled and cleared once its last condition is
                // removed, while holding the watcher's monitor.
                val id = condition.id
                synchronized(placeWatcher) {
                    placeWatcher.watched.remove(id)
                    if (placeWatcher.watched.isEmpty()) {
                        placeWatcher.pollJob?.cancel()
                        placeWatcher.pollJob = null
                    }
                }
            }

            is BudgetCondition -> {
                val id = condition.id
                synchronized(usageTracker) {
                    usageTracker.watched.remove(id)
                    if (usageTracker.watched.isEmpty()) {
                        usageTracker.syncJob?.cancel()
                        usageTracker.syncJob = null
                    }
                }
            }

            is CalendarCondition -> {
                val id = condition.id
                synchronized(
                    calendarWatcher
                ) {
                    calendarWatcher.watched.remove(id)
                    // A calendar condition's flips can use any of sixteen slot request codes, so
                    // all of them are cancelled.
                    for (slot in 0 until 16) {
                        calendarWatcher.cancelFlip(
                            CalendarWatcher.flipRequestCode(
                                slot,
                                id
                            )
                        )
                    }
                    if (calendarWatcher.watched.isEmpty()) {
                        calendarWatcher.pollJob?.cancel()
                        calendarWatcher.pollJob = null
                    }
                }
            }

            is ContactEventCondition -> {
                val id = condition.id
                synchronized(contactWatcher) {
                    contactWatcher.watched.remove(id)
                    contactWatcher.cancelFlip(ContactEventWatcher.flipRequestCode(
                        id
                    ))
                    if (contactWatcher.watched.isEmpty()) {
                        contactWatcher.pollJob?.cancel()
                        contactWatcher.pollJob = null
                    }
                }
            }

            is DueCondition -> cancelScheduled(
                "${condition.id}_due".hashCode(),
                "com.example.plando.CONDITION_START"
            )

            is PeriodCondition -> {
                cancelScheduled(
                    "${condition.id}_start".hashCode(),
                    "com.example.plando.CONDITION_START"
                )
                cancelScheduled(
                    "${condition.id}_end".hashCode(),
                    "com.example.plando.CONDITION_END"
                )
            }

            is AlarmClockCondition
                -> cancelAlarmConditions(condition)

            is LocationCondition -> geofenceWatcher.removeSource(condition.id)

            is MotionCondition ->
                if (condition.activity.usesFitness()) fitnessSync.unwatch(condition.id)
                else activityMonitor.unwatch(condition.id)

            is ForegroundAppCondition -> agenticEngine.unwatch(condition.id)
            is AppUsageCondition -> agenticEngine.unwatch(condition.id)

            is GateStateCondition -> {}

            is UnlockCondition -> cancelScheduled("${condition.id}_flip".hashCode(), "com.example.plando.CONDITION_FLIP")

            is PlaceAbsenceCondition -> cancelScheduled("${condition.id}_flip".hashCode(), "com.example.plando.CONDITION_FLIP")

            is AppOpenedCondition, is NotificationCondition, is ScreenStateCondition,
            is AllCondition, is AnyCondition, is NotCondition, is HoldCondition,
            is GateCondition, is LatchCondition -> {}

            else -> throw NoWhenBranchMatchedException()
        }
        // Removes conditionId(), the id that findCondition also matches on.
        activeConditionIds.remove(
            condition.conditionId()
        )
    }

    /**
     * Cancels the start and end edges that applyAlarmCondition arms, using the same request codes
     * and actions.
     */
    private fun cancelAlarmConditions(condition: AlarmClockCondition) {
        val conditionId = condition.id
        cancelScheduled(
            "${conditionId}_start".hashCode(),
            "com.example.plando.CONDITION_START",
        )
        cancelScheduled(
            "${conditionId}_end".hashCode(),
            "com.example.plando.CONDITION_END",
        )
    }

    /**
     * Starts the watchers and services a tree needs, with audience in the place of a plan id, and
     * never arms a time-based alarm. Time, place, due, period, alarm-clock, unlock, screen and
     * gate leaves are skipped. Watched leaves start false, except budget leaves, whose value comes
     * from their cached state, and location leaves, which get no value here.
     */
    fun activateCondition(
        condition: Condition,
        audience: String,
    ) {
        when (condition) {
            is AppOpenedCondition -> AppOpenedForegroundService.start(app)

            is TimeRangeCondition, is WindowCondition, is TimeWindowCondition, is FixedRangeCondition,
            is GeofenceCondition, is NearbyCategoryCondition -> { }

            is AllCondition ->
                for (child in condition.children) {
                    activateCondition(child, audience)
                }

            is AnyCondition ->
                for (child in condition.children) {
                    activateCondition(child, audience)
                }

            is NotCondition -> activateCondition(condition.child, audience)
            is HoldCondition -> activateCondition(condition.child, audience)
            is LatchCondition -> activateCondition(condition.child, audience)
            is GateCondition -> condition.child?.let { activateCondition(it, audience) }

            is NotificationCondition -> { }

            is WeatherCondition -> {
                activeConditionIds.add(condition.id); placeWatcher.watch(condition, audience)
                ConditionStateStore.setState(condition.id, audience, false)
            }

            is BudgetCondition -> {
                activeConditionIds.add(condition.id); usageTracker.watch(condition, audience)
                condition.state?.let { VerdictCache.store(condition.budgetKey, it) }
                ConditionStateStore.setState(condition.id, audience, isUsageLimitHit(condition))
            }

            is CalendarCondition -> {
                activeConditionIds.add(condition.id); calendarWatcher.watch(condition, audience)
                ConditionStateStore.setState(condition.id, audience, false)
            }

            is ContactEventCondition -> {
                activeConditionIds.add(condition.id); contactWatcher.watch(condition, audience)
                ConditionStateStore.setState(condition.id, audience, false)
            }

            is LocationCondition -> {
                activeConditionIds.add(condition.id); geofenceWatcher.addSource(condition, audience)
            }

            is MotionCondition -> {
                activeConditionIds.add(condition.id)
                if (condition.activity.usesFitness()) fitnessSync.watch(condition, audience)
                else activityMonitor.watch(condition, audience)
                ConditionStateStore.setState(condition.id, audience, false)
            }

            is ForegroundAppCondition -> {
                activeConditionIds.add(condition.id); agenticEngine.watchForeground(condition, audience)
                startAppOpenedService()
                ConditionStateStore.setState(condition.id, audience, false)
            }

            is AppUsageCondition -> {
                activeConditionIds.add(condition.id); agenticEngine.watchUsage(condition, audience)
                ConditionStateStore.setState(condition.id, audience, false)
            }

            is GateStateCondition, is UnlockCondition, is PlaceAbsenceCondition,
            is ScreenStateCondition, is DueCondition, is PeriodCondition, is AlarmClockCondition -> { }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Walks the tree and acts only on alarm-clock leaves. Each one's edges are cancelled before it
     * is applied again, so a changed next alarm does not leave the old edges armed.
     */
    private fun applyConditionTree(condition: Condition, plan: Plan, step: PlanStep) {
        when (condition) {
            is AlarmClockCondition -> {
                cancelAlarmConditions(
                    condition
                )
                applyAlarmCondition(
                    condition,
                    plan,
                    step
                )
            }

            is AllCondition -> for (child in condition.children) { applyConditionTree(
                child,
                plan,
                step
            ) }
            is AnyCondition -> for (child in condition.children) { applyConditionTree(
                child,
                plan,
                step
            ) }
            is NotCondition -> applyConditionTree(
                condition.child,
                plan,
                step
            )
            is HoldCondition -> applyConditionTree(
                condition.child,
                plan,
                step
            )
            is LatchCondition -> applyConditionTree(
                condition.child,
                plan,
                step
            )
            is GateCondition -> condition.child?.let {
                applyConditionTree(
                it,
                plan,
                step
            ) }

            is TimeRangeCondition, is WindowCondition, is TimeWindowCondition,
            is FixedRangeCondition, is GeofenceCondition,
            is NearbyCategoryCondition, is AppOpenedCondition,
            is NotificationCondition, is ScreenStateCondition,
            is DueCondition, is BudgetCondition,
            is CalendarCondition, is ContactEventCondition,
            is PeriodCondition, is LocationCondition,
            is MotionCondition, is ForegroundAppCondition,
            is AppUsageCondition, is GateStateCondition,
            is UnlockCondition, is PlaceAbsenceCondition,
            is WeatherCondition -> { }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Mirrors an AlarmManager alarm with a Handler runnable keyed by action and request code. Any
     * earlier runnable under the key is removed first, so arming again replaces it. A trigger time
     * already past posts nothing.
     */
    private fun postConditionTask(action: String, reqCode: Int, triggerMs: Long, conditionId: String, planId: String, isStart: Boolean) {
            val key =
                "$action#$reqCode"
            scheduledTasks.remove(key)?.let(handler::removeCallbacks)

            val delayMs = triggerMs - System.currentTimeMillis()
            if (delayMs < 0) return

            // in-process fallback for the alarm while the app is alive
            lateinit var run: Runnable
            // remove(key, run) deletes the entry only while it still holds this runnable, so a
            // newer task posted under the same key stays in place. lateinit lets the lambda refer
            // to itself.
            run = Runnable {
                scheduledTasks.remove(key, run)
                val label =
                    conditionId.takeLast(6)
                        .uppercase()
                val stateText =
                    if (isStart) "START" else "END"
                Log.i(
                    "CONDITION::$stateText",
                    "cond=$label kind=${action.substringAfterLast('.')} at=$triggerMs"
                )
                // The intent built here carries only the action, conditionId and planId.
                ConditionBroadcastReceiver.handleConditionEvent(Intent(app, ConditionBroadcastReceiver::class.java).setAction(action).putExtra("conditionId", conditionId).putExtra("planId", planId), isStart, app)
            }

            scheduledTasks[key] = run
            handler.postDelayed(run, delayMs)
        }

    /**
     * Removes the in-process runnable and cancels the alarm for the action and request code. The
     * rebuilt intent has no extras, and that is enough because PendingIntent matching ignores
     * extras.
     */
    fun cancelScheduled(reqCode: Int, action: String) {
        val key = "$action#$reqCode"
        val task = scheduledTasks.remove(key)
        if (task != null) {
            handler.removeCallbacks(task)
        }

        val intent = Intent(app, ConditionBroadcastReceiver::class.java).apply { this.action = action }

        val pendingIntent = PendingIntent.getBroadcast(app, reqCode, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        alarmManager.cancel(pendingIntent)
    }

    /**
     * If the exact alarm throws, an inexact one is set instead. Both kinds use RTC_WAKEUP and may
     * fire while the device is idle.
     */
    private fun setExactAlarm(triggerMs: Long, pendingIntent: PendingIntent) {
        // Without the exact-alarm grant (Android 12+), fall back to an inexact alarm
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerMs, pendingIntent)
            return
        }
        runCatching {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerMs, pendingIntent)
        }.onFailure {
            Log.w("Alarm", "exact alarm refused, falling back to inexact", it)
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerMs, pendingIntent)
        }
    }
    /**
     * Starting a foreground service can throw while the app is in the background on recent Android
     * versions. The failure is logged and does not propagate into the apply path.
     */
    private fun startAppOpenedService() {
        runCatching {
            AppOpenedForegroundService.start(
                app
            )
        }
            .onFailure { Log.w(
            "Scheduler",
            "FGS start blocked, will retry from foreground",
            it
        ) }
    }

    companion object {
        /**
         * A null state and a state older than STATE_MAX_AGE both give false; only a fresh state
         * reports its exceeded flag.
         */
        fun isUsageLimitHit(condition: BudgetCondition): Boolean {
            val state = condition.state
                ?: return false
            // a cached state older than the tracker's limit counts as unknown
            if (System.currentTimeMillis() - state.updatedAt > UsageBudgetTracker.STATE_MAX_AGE.inWholeMilliseconds) {
                return false
            }
            return state.exceeded
        }

        /**
         * Maps each step id to its plan, the step and its leaves in order. If two plans share a
         * step id, the later one wins.
         */
        fun indexSteps(
            plans: List<Plan>,
        ): LinkedHashMap<String, Triple<Plan, PlanStep, List<Condition>>> {

            val result =
                LinkedHashMap<String, Triple<Plan, PlanStep, List<Condition>>>()

            for (plan in plans) {

                for (step in plan.steps) {

                    val nodes = ArrayList<Condition>()
                    step.condition?.let { collectLeaves(it, nodes) }

                    result[step.id] = Triple(plan, step, nodes)
                }
            }

            return result
        }

        // copy of the tree without runtime state, for comparing plan versions
        fun normalize(condition: Condition): Condition {
            // Only BudgetCondition loses its state. Composites are rebuilt with normalized
            // children and every other node is returned as it is, so equality compares everything
            // except budget state.
            return when (condition) {
                is BudgetCondition -> condition.copy(state = null)

                is AllCondition ->
                    condition.copy(children =
                        condition.children.map { normalize(it) })

                is AnyCondition ->
                    condition.copy(children =
                        condition.children.map { normalize(it) })

                is NotCondition ->
                    condition.copy(
                        child = normalize(
                            condition.child
                        )
                    )

                is HoldCondition ->
                    condition.copy(
                        child = normalize(
                            condition.child
                        )
                    )

                is LatchCondition ->
                    condition.copy(
                        child = normalize(
                            condition.child
                        )
                    )

                is GateCondition -> condition.copy(child = condition.child?.let(::normalize))

                is TimeRangeCondition,
                is WindowCondition, is TimeWindowCondition, is FixedRangeCondition, is GeofenceCondition,
                is NearbyCategoryCondition, is AppOpenedCondition, is NotificationCondition, is WeatherCondition,
                is DueCondition, is CalendarCondition, is ContactEventCondition, is PeriodCondition,
                is AlarmClockCondition, is LocationCondition, is MotionCondition, is ForegroundAppCondition,
                is AppUsageCondition, is GateStateCondition, is UnlockCondition, is PlaceAbsenceCondition
                -> condition

                is ScreenStateCondition
                    -> condition

                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Appends leaves depth-first in child order. Composites are never added, a gate without a
         * child adds nothing, and a leaf that appears twice is added twice.
         */
        fun collectLeaves(condition: Condition, out: ArrayList<Condition>) {
            when (condition) {
                is AllCondition ->
                    for (child in condition.children) {
                        collectLeaves(
                            child,
                            out
                        )
                    }

                is AnyCondition ->
                    for (child in condition.children) {
                        collectLeaves(
                            child,
                            out
                        )
                    }

                is NotCondition -> collectLeaves(
                    condition.child,
                    out
                )

                is HoldCondition -> collectLeaves(
                    condition.child,
                    out
                )

                is LatchCondition -> collectLeaves(
                    condition.child,
                    out
                )

                is GateCondition -> condition.child?.let {
                    collectLeaves(
                        it,
                        out
                    )
                }

                is TimeRangeCondition,
                is WindowCondition, is TimeWindowCondition, is FixedRangeCondition, is GeofenceCondition,
                is NearbyCategoryCondition, is AppOpenedCondition, is NotificationCondition, is WeatherCondition,
                is DueCondition, is BudgetCondition, is CalendarCondition, is ContactEventCondition,
                is PeriodCondition, is AlarmClockCondition, is LocationCondition, is MotionCondition,
                is ForegroundAppCondition, is AppUsageCondition, is GateStateCondition, is UnlockCondition,
                is PlaceAbsenceCondition, is ScreenStateCondition -> out.add(
                    condition
                )

                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * True if any node in the tree is an app-opened leaf; an unknown node type throws.
         */
        fun usesAppOpened(condition: Condition): Boolean =
            when (condition) {
                is AppOpenedCondition -> true

                is AllCondition ->
                    condition.children.any(::usesAppOpened)

                is AnyCondition ->
                    condition.children.any(::usesAppOpened)

                is NotCondition ->
                    usesAppOpened(
                        condition.child
                    )

                is HoldCondition ->
                    usesAppOpened(
                        condition.child
                    )

                is LatchCondition ->
                    usesAppOpened(
                        condition.child
                    )

                is GateCondition ->
                    condition.child?.let(::usesAppOpened) == true

                is TimeRangeCondition, is WindowCondition, is TimeWindowCondition, is FixedRangeCondition,
                is GeofenceCondition, is NearbyCategoryCondition, is NotificationCondition, is ScreenStateCondition,
                is DueCondition, is BudgetCondition, is CalendarCondition, is ContactEventCondition,
                is PeriodCondition, is AlarmClockCondition, is LocationCondition, is MotionCondition,
                is ForegroundAppCondition, is AppUsageCondition, is GateStateCondition, is UnlockCondition,
                is PlaceAbsenceCondition, is WeatherCondition -> false

                else -> throw NoWhenBranchMatchedException()
            }

        /**
         * Unlike usesAppOpened, any node type not listed gives false rather than throwing.
         */
        fun usesForegroundApp(condition: Condition): Boolean =
            when (condition) {
                is ForegroundAppCondition -> true

                is AllCondition ->
                    condition.children.any(::usesForegroundApp)

                is AnyCondition ->
                    condition.children.any(::usesForegroundApp)

                is NotCondition ->
                    usesForegroundApp(
                        condition.child
                    )

                is HoldCondition ->
                    usesForegroundApp(
                        condition.child
                    )

                is LatchCondition ->
                    usesForegroundApp(
                        condition.child
                    )

                is GateCondition ->
                    condition.child?.let(::usesForegroundApp)
                        ?: false

                else -> false
            }

        /**
         * True if any node in the tree is an alarm-clock leaf. onPlansChanged uses it to decide
         * whether the next-alarm receiver can be unregistered.
         */
        fun usesAlarmClock(condition: Condition): Boolean =
            when (condition) {
                is AlarmClockCondition -> true

                is AllCondition ->
                    condition.children.any(::usesAlarmClock)

                is AnyCondition ->
                    condition.children.any(::usesAlarmClock)

                is NotCondition ->
                    usesAlarmClock(
                        condition.child
                    )

                is HoldCondition ->
                    usesAlarmClock(
                        condition.child
                    )

                is LatchCondition ->
                    usesAlarmClock(
                        condition.child
                    )

                is GateCondition ->
                    condition.child?.let(::usesAlarmClock)
                        ?: false

                is TimeRangeCondition, is WindowCondition, is TimeWindowCondition, is FixedRangeCondition,
                is GeofenceCondition, is NearbyCategoryCondition, is AppOpenedCondition, is NotificationCondition,
                is ScreenStateCondition, is DueCondition, is BudgetCondition, is CalendarCondition,
                is ContactEventCondition, is PeriodCondition, is LocationCondition, is MotionCondition,
                is ForegroundAppCondition, is AppUsageCondition, is GateStateCondition, is UnlockCondition,
                is PlaceAbsenceCondition, is WeatherCondition -> false

                else -> throw NoWhenBranchMatchedException()
            }

        /**
         * True for foreground-app, usage, gate-state, unlock, place-absence, weather, calendar and
         * contact-event leaves anywhere in the tree. onPlansChanged uses it to arm or cancel the
         * heartbeat alarm.
         */
        fun needsHeartbeat(condition: Condition): Boolean =
            when (condition) {

                is ForegroundAppCondition,
                is AppUsageCondition,
                is GateStateCondition,
                is UnlockCondition,
                is PlaceAbsenceCondition,
                is WeatherCondition,
                is CalendarCondition,
                is ContactEventCondition -> true

                is AllCondition ->
                    condition.children.any(::needsHeartbeat)

                is AnyCondition ->
                    condition.children.any(::needsHeartbeat)

                is NotCondition ->
                    needsHeartbeat(
                        condition.child
                    )

                is HoldCondition ->
                    needsHeartbeat(
                        condition.child
                    )

                is LatchCondition ->
                    needsHeartbeat(
                        condition.child
                    )

                is GateCondition ->
                    condition.child?.let(::needsHeartbeat)
                        ?: false

                is AppOpenedCondition,
                is TimeRangeCondition,
                is WindowCondition,
                is TimeWindowCondition,
                is FixedRangeCondition,
                is GeofenceCondition,
                is NearbyCategoryCondition,
                is NotificationCondition,
                is ScreenStateCondition,
                is DueCondition,
                is PeriodCondition,
                is AlarmClockCondition,
                is LocationCondition,
                is MotionCondition -> false

                is BudgetCondition -> false
                else -> throw NoWhenBranchMatchedException()
            }

        /**
         * True if any node in the tree is a screen-state leaf, and any other node type gives
         * false. onPlansChanged uses it to decide whether the screen receiver can be unregistered.
         */
        fun usesScreenState(condition: Condition): Boolean =
            when (condition) {
                is ScreenStateCondition ->
                    true

                is AllCondition ->
                    condition.children.any(::usesScreenState)

                is AnyCondition ->
                    condition.children.any { usesScreenState(it) }

                is NotCondition -> usesScreenState(
                    condition.child
                )

                is HoldCondition -> usesScreenState(
                    condition.child
                )

                is LatchCondition -> usesScreenState(
                    condition.child
                )

                is GateCondition ->
                    condition.child?.let(::usesScreenState)
                        ?: false

                else -> false
            }

        /**
         * Pre-order search: a node is checked before its children, so a composite whose
         * conditionId matches is itself returned, and the first match in child order wins.
         */
        fun findCondition(condition: Condition, target: String): Condition? {
            if (condition.conditionId() == target) return condition
            return when (condition) {

                is AllCondition ->
                    condition.children.firstNotNullOfOrNull {
                        findCondition(it, target)
                    }

                is AnyCondition ->
                    condition.children.firstNotNullOfOrNull {
                        findCondition(it, target)
                    }

                is NotCondition ->
                    findCondition(
                        condition.child,
                        target
                    )

                is HoldCondition ->
                    findCondition(
                        condition.child,
                        target
                    )

                is LatchCondition ->
                    findCondition(
                        condition.child,
                        target
                    )

                is GateCondition ->
                    condition.child?.let {
                        findCondition(it, target)
                    }

                is TimeRangeCondition,
                is WindowCondition, is TimeWindowCondition,
                is FixedRangeCondition, is GeofenceCondition,
                is NearbyCategoryCondition, is AppOpenedCondition,
                is NotificationCondition, is WeatherCondition,
                is DueCondition, is BudgetCondition,
                is CalendarCondition, is ContactEventCondition,
                is PeriodCondition, is AlarmClockCondition,
                is LocationCondition, is MotionCondition,
                is ForegroundAppCondition, is AppUsageCondition,
                is GateStateCondition, is UnlockCondition,
                is PlaceAbsenceCondition, is ScreenStateCondition
                    -> null

                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
