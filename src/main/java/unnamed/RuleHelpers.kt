/*
 * Evaluates and rewrites the rule entries (TaskResult lists) attached to cards, and turns cards
 * and trigger conditions into search keywords and readable phrases, alongside a set of platform
 * helpers. Rule work flows from entriesOf, which exposes a card's entries, through hasValidCount
 * and isTriggered, which measures counts or log totals from periodStart onward, to
 * computeRuleChanges, which compares an old and a new card and reports which items to add or drop.
 * withEntries and mapRuleEntries write entries back into a rebuilt card. The other helpers invert
 * 4x4 matrices, build JVM type descriptors, and guard DataStore reads and writes by recording
 * failing keys in UnreadableStores. They also react to package broadcasts, once
 * registerPackageReceivers has run, by clearing the icon, label and launch caches that
 * handlePackageChange shares with the rest of the app.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.util.Log
import unnamed.Log as LogContent
import android.view.ViewStructure
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PinDrop
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue
import com.sepamo.app.R
import java.io.IOException
import java.lang.reflect.Method
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass
import kotlinx.coroutines.launch

object RuleHelpers {

    /**
     * Icon slot that starts null; nothing in this object assigns it or the other icon fields
     * below, so readers must cope with null.
     */
    @JvmField
    var nightsStayIcon: ImageVector? = null

    @JvmField
    var listAltIcon: VectorIcon? = null

    /**
     * Reflection handles that start null and are never set by this object; any caller using them
     * has to check for null first.
     */
    @JvmField
    var reflectClass: Class<*>? = null

    @JvmField
    var reflectMethod: Method? = null

    @JvmField
    var cachedIcon: VectorIcon? = null

    @JvmField
    var musicNoteIcon: VectorIcon? = null

    @JvmField
    var spareIcon: VectorIcon? = null

    @JvmField
    var reserveIcon: VectorIcon? = null

    @JvmField
    var pinDropIcon: VectorIcon? = null

    /**
     * Decides whether one rule entry is met for a card at the given instant. Checklists need the
     * REACHES condition and at least threshold ticked items. Task lists need REACHES and at least
     * threshold tasks finished since periodStart. Logs and sessions branch on the condition's
     * ordinal. Any other card type, or an ordinal that a branch maps to false, yields false, so
     * only the branches that fall through reach the final true.
     */
    @JvmStatic
    fun isTriggered(content: ContentBase, entry: TaskResult, time: Long, zone: DefaultZone): Boolean {
        val period = entry.period
        val condition = entry.condition
        val threshold = entry.threshold
        if (content is ChecklistContent) {
            if (condition != TaskStatus.REACHES || !(content.countTicked() >= threshold)) return false
        } else if (content is TaskListContent) {
            if (condition != TaskStatus.REACHES) return false
            // Counts finished tasks whose completion time is at or after the start of the entry's
            // period. Example: period ordinal 1 and threshold 3 need three tasks finished since
            // the start of the day six days ago.
            val count = content.done.count { (it as DoneTask).doneAtMillis >= periodStart(period, time, zone) }
            if (!(count >= threshold)) return false
        } else if (content is LogContent) {
            // Ordinals 0, 1 and 5 never fire for a log. Ordinal 2 compares the log's total from
            // the period start onward. Ordinals 3 and 4 compare the most recent value as a lower
            // and an upper bound.
            when (condition.ordinal) {
                0, 1 -> return false
                // Long.MAX_VALUE as the upper bound includes every record from the period start
                // onward; with period ordinal 2 the start is Long.MIN_VALUE, so the whole log
                // counts.
                2 -> if (!(content.totalBetween(periodStart(period, time, zone), Long.MAX_VALUE) >= threshold)) return false
                3 -> {
                    val latest = content.latestValue()
                    // A log with no value yet never satisfies either bound. Example: threshold 5
                    // and latest value 7 pass here but would fail the ordinal 4 check.
                    if (latest == null || !(latest.toDouble() >= threshold)) return false
                }
                4 -> {
                    val latest = content.latestValue()
                    if (latest == null || !(latest.toDouble() <= threshold)) return false
                }
                5 -> return false
                else -> throw NoWhenBranchMatchedException()
            }
        } else if (content is SessionContent) {
            // Sessions only fire for ordinal 0 while the state at this time is ENDED, or for
            // ordinal 5 while it is RUNNING.
            when (condition.ordinal) {
                0 -> if (content.getState(time) != RunState.ENDED) return false
                1, 2, 3, 4 -> return false
                5 -> if (content.getState(time) != RunState.RUNNING) return false
                else -> throw NoWhenBranchMatchedException()
            }
        } else {
            return false
        }
        return true
    }

    /**
     * Inverts a 4x4 matrix of 16 floats by cofactor expansion. f17 to f22 are the 2x2 determinants
     * taken from the first eight elements, and f23 to f28 those from the last eight. Their
     * pairwise products give the full determinant f29, and each output element is a signed minor
     * built from those pairs, scaled by 1/f29.
     */
    fun invertMatrix(fs: FloatArray, fs2: FloatArray): Boolean {
        // Arrays shorter than 16 elements are rejected with false and fs2 is left untouched;
        // elements beyond index 15 are ignored.
        if (fs.size >= 16 && fs2.size >= 16) {
            // Every input is copied into a local before any write, so fs2 may be the same array as
            // fs and the inversion still works in place.
            val f = fs[0]
            val f1 = fs[1]
            val f2 = fs[2]
            val f3 = fs[3]
            val f4 = fs[4]
            val f5 = fs[5]
            val f6 = fs[6]
            val f7 = fs[7]
            val f8 = fs[8]
            val f9 = fs[9]
            val f10 = fs[10]
            val f11 = fs[11]
            val f12 = fs[12]
            val f13 = fs[13]
            val f15 = fs[14]
            val f16 = fs[15]
            val f17 = f * f5 - f1 * f4
            val f18 = f * f6 - f2 * f4
            val f19 = f * f7 - f3 * f4
            val f20 = f1 * f6 - f2 * f5
            val f21 = f1 * f7 - f3 * f5
            val f22 = f2 * f7 - f3 * f6
            val f23 = f8 * f13 - f9 * f12
            val f24 = f8 * f15 - f10 * f12
            val f25 = f8 * f16 - f11 * f12
            val f26 = f9 * f15 - f10 * f13
            val f27 = f9 * f16 - f11 * f13
            val f28 = f10 * f16 - f11 * f15
            // Determinant from the expansion over the two halves. Example: the identity gives f17
            // = f28 = 1 and every other pair 0, so f29 = 1.
            val f29 = f22 * f23 + (f20 * f25 + (f19 * f26 + (f17 * f28 - f18 * f27)) - f21 * f24)
            // Only an exactly zero determinant is treated as singular; a tiny non-zero one still
            // divides and can yield very large or infinite entries.
            if (f29 != 0.0f) {
                val f30 = 1.0f / f29
                fs2[0] = (f7 * f26 + (f5 * f28 - f6 * f27)) * f30
                fs2[1] = (f2 * f27 + -f1 * f28 - f3 * f26) * f30
                fs2[2] = (f16 * f20 + (f13 * f22 - f15 * f21)) * f30
                fs2[3] = (f10 * f21 + -f9 * f22 - f11 * f20) * f30
                val f31 = -f4
                fs2[4] = (f6 * f25 + f31 * f28 - f7 * f24) * f30
                fs2[5] = (f3 * f24 + (f28 * f - f2 * f25)) * f30
                val f32 = -f12
                fs2[6] = (f15 * f19 + f32 * f22 - f16 * f18) * f30
                fs2[7] = (f11 * f18 + (f22 * f8 - f10 * f19)) * f30
                fs2[8] = (f7 * f23 + (f4 * f27 - f5 * f25)) * f30
                fs2[9] = (f25 * f1 + -f * f27 - f3 * f23) * f30
                fs2[10] = (f16 * f17 + (f12 * f21 - f13 * f19)) * f30
                fs2[11] = (f19 * f9 + -f8 * f21 - f11 * f17) * f30
                fs2[12] = (f5 * f24 + f31 * f26 - f6 * f23) * f30
                fs2[13] = (f2 * f23 + (f * f26 - f1 * f24)) * f30
                fs2[14] = (f13 * f18 + f32 * f20 - f15 * f17) * f30
                fs2[15] = (f10 * f17 + (f8 * f20 - f9 * f18)) * f30
            }
            // Reports success only when the output was written, so a false result means fs2 still
            // holds whatever it held before.
            return !(f29 == 0.0f)
        }
        return false
    }

    /**
     * Compares exactly against 1 on the diagonal (indices 0, 5, 10, 15) and 0 elsewhere, so a
     * matrix that is off by rounding error does not count as identity; shorter arrays never count
     * as identity either.
     */
    fun isIdentityMatrix(fs: FloatArray): Boolean {
        if (fs.size < 16) {
            return false
        }
        return fs[0] == 1.0f &&
            fs[1] == 0.0f &&
            fs[2] == 0.0f &&
            fs[3] == 0.0f &&
            fs[4] == 0.0f &&
            fs[5] == 1.0f &&
            fs[6] == 0.0f &&
            fs[7] == 0.0f &&
            fs[8] == 0.0f &&
            fs[9] == 0.0f &&
            fs[10] == 1.0f &&
            fs[11] == 0.0f &&
            fs[12] == 0.0f &&
            fs[13] == 0.0f &&
            fs[14] == 0.0f &&
            fs[15] == 1.0f
    }

    /**
     * Runs the read task built for the store through RuntimeUtils.blockingRun with an empty
     * coroutine context and returns what it yields. Any failure marks the key in UnreadableStores
     * before the exception is rethrown, so the caller still sees the exception while other code
     * can tell that this store could not be loaded.
     */
    fun guardedRead(store: DataStoreHost<Any?>, key: String): Any? {
        try {
            val task = StoreReadTask(store, null, 2.toByte())
            return RuntimeUtils.blockingRun(EmptyCoroutineContext, task)
        } catch (e: Exception) {
            Log.e("GuardedWrite", "loading $key failed; flagging it unreadable", e)
            UnreadableStores.markUnreadable(key)
            throw e
        }
    }

    @JvmStatic
    fun mapRuleEntries(content: ContentBase, mapper: (Any?) -> Any?): ContentBase {
        var list: List<TaskResult>? = entriesOf(content)
        // An empty list is turned into null so the rebuild below is skipped and the same instance
        // is returned.
        if (list!!.isEmpty()) {
            list = null
        }
        if (list != null) {
            val mapped = list.map { entry ->
                TaskResult.copy(entry, entry.items.map { mapper(it) }, 14)
            }
            return withEntries(content, mapped)
        }
        return content
    }

    /**
     * Accumulates items into one value without allocating in the single-item case. Null plus an
     * item gives the item itself, and a single value plus an item gives a new two-element list. An
     * existing ArrayList is appended to in place and returned. Example: folding a, b, c from null
     * gives a, then [a, b], then the same list grown to [a, b, c].
     */
    fun fmtItems(current: Any?, item: Any?): Any? {
        if (current == null) {
            return item
        }
        if (current is ArrayList<*>) {
            @Suppress("UNCHECKED_CAST")
            (current as ArrayList<Any?>).add(item)
            return current
        }
        // Initial capacity 4 leaves room for two more appends before the list has to grow.
        val list = ArrayList<Any?>(4)
        list.add(current)
        list.add(item)
        return list
    }

    /**
     * Registers a fresh receiver that hands every matching broadcast to handlePackageChange. A
     * registration error is caught and logged rather than thrown, so after a failure the app keeps
     * running without cache invalidation for that filter.
     */
    fun registerReceiverSafely(context: Context, filter: IntentFilter) {
        val receiver = object : android.content.BroadcastReceiver() { override fun onReceive(c: Context, i: Intent?) = handlePackageChange(i) }
        // runCatching captures any exception from registration. API 33 and later take the flags
        // overload, while older levels use the two-argument call, which has no export flag.
        val failure = runCatching {
            // flag 4 keeps the receiver unexported
            if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(receiver, filter, 4)
            } else {
                context.registerReceiver(receiver, filter)
            }
        }.exceptionOrNull()
        if (failure != null) {
            Log.e("PackageChangeMonitor", "receiver registration failed", failure)
        }
    }

    @JvmStatic
    fun triggerSearchText(condition: StyleNode): String {
        if (condition is OptionNode) {
            return condition.label
        }
        if (condition is PlaceQuery) {
            return "near close to " + condition.category.name.lowercase(Locale.ROOT)
        }
        if (condition is LinkNode) {
            return condition.packageName
        }
        if (condition is NotificationCondition) {
            val appLabel = condition.appLabel
            // A blank app label is turned into null so it is filtered out with the other missing
            // parts instead of leaving an empty word.
            return arrayOf(
                if (!appLabel.isBlank()) appLabel else null,
                condition.packageName,
                condition.getTrimmedText(),
                condition.channelName,
            ).filterNotNull().joinToString(" ")
        }
        if (condition is ResolvedNode) {
            return condition.conditions.joinToString(" ", transform = LabelTransforms(12.toByte()))
        }
        if (condition is RowNode) {
            return arrayOf(condition.start, condition.end).filterNotNull().joinToString(" ")
        }
        if (condition is BadgeNode) {
            val days = condition.days.joinToString(" ", transform = LabelTransforms(13.toByte()))
            return "weekday day of week $days " +
                arrayOf(condition.time, condition.endTime).filterNotNull().joinToString(" ")
        }
        if (condition is DateRuleCondition) {
            // Underscores become spaces so that multi-word enum names match as separate words.
            val mode = condition.mode.name.lowercase(Locale.ROOT).replace('_', ' ')
            val weekday = condition.weekday?.name?.lowercase(Locale.ROOT)
            return "monthly month date rent bill every days $mode " + (weekday ?: "")
        }
        if (condition is GroupNode) {
            return arrayOf(condition.from, condition.until).filterNotNull().joinToString(" ")
        }
        if (condition is CheckTarget) {
            return condition.description
        }
        if (condition is CalendarCondition) {
            return condition.titleKeyword ?: ""
        }
        if (condition is ContactEventCondition) {
            return "birthday anniversary " + (condition.personName ?: "")
        }
        if (condition is Arguments) {
            return "sun " + condition.phase.name.lowercase(Locale.ROOT) + " sunrise sunset daylight"
        }
        if (condition is InputNode) {
            return "alarm wake up"
        }
        if (condition is DeviceStateCondition) {
            val state = condition.state.name.lowercase(Locale.ROOT)
            return "device $state " + (condition.deviceName ?: "")
        }
        if (condition is TextNode) {
            val activity = condition.activity.name.lowercase(Locale.ROOT).replace('_', ' ')
            return "activity movement $activity walking running still driving cycling vehicle train boat ferry"
        }
        if (condition is DividerNode) {
            val measure = condition.measure.name.lowercase(Locale.ROOT)
            val scope = condition.scope.name.lowercase(Locale.ROOT)
            val appLabel = condition.packageName ?: ""
            val category = condition.category?.name?.lowercase(Locale.ROOT) ?: ""
            return "usage screen time $measure $scope $appLabel $category"
        }
        if (condition is ButtonNode) {
            val period = "${condition.unusedForHours}h"
            val appLabel = condition.packageName ?: ""
            val category = condition.category?.name?.lowercase(Locale.ROOT) ?: ""
            return "unused dormant $period $appLabel $category"
        }
        if (condition is GateStateData) {
            return "done ticked still open not yet after once " + condition.state.name.lowercase(Locale.ROOT)
        }
        if (condition is HeaderNode) {
            return "unlock pickup first pick up morning wake phone"
        }
        if (condition is FooterNode) {
            return "haven't been unused visit ${condition.place.name}"
        }
        if (condition is WrapperNode) {
            // A gate wrapper adds the search text of the condition it wraps, found by recursion,
            // so a search for the inner trigger also finds the gated one.
            val inner = condition.inner
            val innerText = if (inner != null) triggerSearchText(inner) else null
            return "gate repeat repeating again until done once ${condition.gateName} " + (innerText ?: "")
        }
        // Combinators and these leaf kinds have no searchable text of their own and give an empty
        // string.
        if (condition is AllOfNode || condition is AnyOfNode || condition is NotNode ||
            condition is ContainsNode || condition is MatchNode || condition is ScreenOpenCondition ||
            condition is LeafNode
        ) {
            return ""
        }
        throw NoWhenBranchMatchedException()
    }

    @JvmStatic
    fun ruleSearchText(content: ContentBase): String = when (content) {
        is AgentResultContent -> "web ${content.query}"
        is AgenticContent -> "web watch " + (content.title ?: "")
        is ContactEventContent -> "birthday anniversary people " + (content.title ?: "")
        is AppReference -> content.appId
        is WebsiteLink -> "website web " + listOf(content.label, content.url).joinToString(" ")
        is TextContent -> content.text
        is TaskContent -> "task todo ${content.text}"
        is ChecklistContent ->
            "checklist list shopping ${content.title} " +
                content.items.joinToString(" ", transform = LabelTransforms(6.toByte()))

        is TaskListContent ->
            "task list tasks todo inbox ${content.title} " +
                content.tasks.joinToString(" ", transform = LabelTransforms(7.toByte()))

        is NoteItem -> "note notes ${content.title} ${content.body}"
        is ImageContent -> "image picture photo qr barcode " + content.caption
        is LogContent -> {
            val kind = content.kind.name.lowercase(Locale.ROOT)
            val records = content.records.joinToString(" ", transform = LabelTransforms(8.toByte()))
            "log journal diary tracker $kind ${content.name} ${content.prompt} $records"
        }

        is AddContentRequest -> "add capture input ${content.kind.name.lowercase(Locale.ROOT)} ${content.title}"
        is SessionContent -> "timer session countdown stopwatch focus pomodoro ${content.name}"
        is WidgetState -> "${content.label} ${content.provider}"
        is WebsitePreviewContent -> arrayOf(content.title, content.url).filterNotNull().joinToString(" ")
        is KeyReference -> "${content.front} ${content.back}"
        is ResultState -> {
            // Weather and navigation cards reuse placeSearchText, and a missing place adds nothing
            // after the fixed words.
            val place = content.location
            "weather " + (if (place != null) placeSearchText(place) else "")
        }

        is NavigationTimeContent -> {
            val destination = content.destination
            "navigation ${placeSearchText(content.origin)} " +
                (if (destination != null) placeSearchText(destination) else "")
        }

        is ShowCalendarContent -> "calendar events agenda schedule"
        is ContactContent -> "contact ${content.name}"
        is SunTimesContent -> "sun times sunrise sunset"
        is CountdownContent -> "countdown days until deadline ${content.title}"
        is Snapshot -> "saved spot place hotel parked car parking where did I park ${content.name}"
        is NowPlayingContent -> "media now playing music controls"
        is UsageDashboardContent -> "usage screen time dashboard " + content.period.name.lowercase(Locale.ROOT)
        is ModeContent ->
            "mode focus ${content.name} " +
                content.members.joinToString(" ", transform = LabelTransforms(9.toByte()))

        is MarkdownDocument -> "scan document ocr ${content.title}"
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Joins a place's label and address with a space, leaving out whichever is null; when both are
     * null the result is an empty string.
     */
    fun placeSearchText(place: DestinationInfo): String =
        arrayOf(place.label, place.address).filterNotNull().joinToString(" ")

    @JvmStatic
    fun describeTriggerPhrase(condition: StyleNode): String {
        when (condition) {
            is GroupNode -> {
                val end = condition.end
                val start = condition.start
                // With an end, the phrase is a range joined by an en dash, so start A and end B
                // give "A–B"; without an end it reads "at A".
                if (end != null) {
                    return "$start\u2013$end"
                }
                return "at $start"
            }

            is BadgeNode -> {
                // A missing time returns early with the day-only phrase.
                val time = condition.time ?: return "on certain days"
                return "on certain days at $time"
            }

            is DateRuleCondition -> return when (condition.mode.ordinal) {
                0 -> "on day ${condition.dayOfMonth} of the month"
                1 -> "on the last day of the month"
                2 -> "every ${condition.intervalDays} days"
                3 -> "on a ${condition.weekday?.name?.lowercase(Locale.ROOT)} of the month"
                else -> throw NoWhenBranchMatchedException()
            }

            is RowNode -> return "at a set time"
            is OptionNode -> {
                val label = condition.label
                // A blank label falls back to "a place".
                return "at " + (if (!label.isBlank()) label else "a place")
            }

            is PlaceQuery -> return "near a " + condition.category.name.lowercase(Locale.ROOT).replace('_', ' ')
            is LinkNode -> return "when an app opens"
            is NotificationCondition -> return "on a notification"
            is ResolvedNode -> return "on the weather"
            is ContainsNode -> return "after a timer"
            is MatchNode -> return "while a latch is held"
            is WrapperNode -> {
                // The wrapped condition's own phrase is kept and ", until done" appended; a
                // wrapper without an inner condition reads just "until done".
                val inner = condition.inner
                if (inner != null) {
                    return describeTriggerPhrase(inner) + ", until done"
                }
                return "until done"
            }

            is AllOfNode -> {
                // Parts that WrapperNode.gateOf reports as carrying a gate are set aside, and only
                // the other parts are described.
                val gated = ArrayList<Any?>()
                val plain = ArrayList<Any?>()
                for (part in condition.parts) {
                    if (WrapperNode.gateOf(part as StyleNode) != null) {
                        gated.add(part)
                        continue
                    }
                    plain.add(part)
                }
                val size = plain.size
                // One or two plain parts are spelled out with " and ", each rendered by
                // LabelTransforms; zero parts, or three or more, fall back to the generic phrase.
                // Example: plain parts rendered as A and B plus one gated part give "A and B,
                // until done".
                val body = if (size in 1..2) {
                    plain.joinToString(" and ", transform = LabelTransforms(10.toByte()))
                } else {
                    "when several things match"
                }
                if (gated.isEmpty()) {
                    return body
                }
                return "$body, until done"
            }

            is AnyOfNode -> {
                // Only exactly two options are spelled out with " or "; any other count uses the
                // generic phrase.
                if (condition.options.size == 2) {
                    return condition.options.joinToString(" or ", transform = LabelTransforms(11.toByte()))
                }
                return "when any of a few match"
            }

            is NotNode -> {
                // A negation that WrapperNode.gateOf recognises as a gate reads as the gate being
                // ticked off; any other negation reads generically.
                if (WrapperNode.gateOf(condition) != null) {
                    return "after a gate is ticked off"
                }
                return "unless something"
            }

            is ScreenOpenCondition -> return "while the screen is open"
            is LeafNode -> return "for a flashcard"
            is CheckTarget -> return "when the web says so"
            is CalendarCondition -> return "on a calendar event"
            is ContactEventCondition -> {
                val name = condition.personName
                // Every "any" in the lowercase occasion name is replaced, so a name equal to "any"
                // reads as "birthday or anniversary".
                val occasion = condition.occasion.name.lowercase(Locale.ROOT)
                if (name != null) {
                    return "around $name's " + occasion.replace("any", "birthday or anniversary", false)
                }
                return "around a " + occasion.replace("any", "birthday or anniversary", false)
            }

            is Arguments -> return when (condition.phase.ordinal) {
                0 -> "around sunrise"
                1 -> "around sunset"
                2 -> "while it's daylight"
                3 -> "while it's dark"
                else -> throw NoWhenBranchMatchedException()
            }

            is InputNode -> return "before your alarm"
            is DeviceStateCondition -> return when (condition.state.ordinal) {
                0 -> "while charging"
                1 -> "on low battery"
                2 -> "on Wi-Fi"
                3 -> "on Bluetooth"
                4 -> "with headphones"
                5 -> "with a speaker"
                6 -> "while on Do Not Disturb"
                7 -> "while media plays"
                8 -> "during a call"
                else -> throw NoWhenBranchMatchedException()
            }

            is DividerNode -> return "on app usage"
            is ButtonNode -> return "when an app goes unused"
            is GateStateData -> return when (condition.state.ordinal) {
                0 -> "while a card is still to do"
                1 -> "once a card is done"
                else -> throw NoWhenBranchMatchedException()
            }

            is HeaderNode -> {
                // A missing unlock number gives the generic phrase. The number 1 reads as the
                // first unlock, and any other n reads as "unlock #n".
                val unlockNumber = condition.unlockNumber ?: return "after you unlock the phone"
                if (unlockNumber == 1) {
                    return "after the first unlock of the day"
                }
                return "after unlock #$unlockNumber of the day"
            }

            is FooterNode -> {
                val label = condition.place.name
                // Blank place names fall back to "a place".
                val shown = if (!label.isBlank()) label else "a place"
                return "when you haven't been to $shown in ${condition.days} days"
            }

            is TextNode -> return when (condition.activity.ordinal) {
                0 -> "while still"
                1 -> "while walking"
                2 -> "while running"
                3 -> "while cycling"
                4 -> "while in a vehicle"
                5 -> "while on foot"
                6 -> "while on a train"
                7 -> "while on a boat"
                else -> throw NoWhenBranchMatchedException()
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    @JvmStatic
    fun ruleDisplayName(content: ContentBase): String = when (content) {
        is AgentResultContent -> content.title ?: "a web answer"
        is AgenticContent -> content.title ?: "a web watch"
        is ContactEventContent -> content.title ?: "whose day it is"
        is AppReference -> "an app"
        is WebsiteLink -> content.getDisplayLabel()
        is TextContent -> {
            val text = content.text
            "\u201c" + text.take(40).trim() + (if (text.length > 40) "\u2026" else "") + "\u201d"
        }

        is TaskContent -> {
            val text = content.text
            "a task: \u201c" + text.take(40).trim() + (if (text.length > 40) "\u2026" else "") + "\u201d"
        }

        is ChecklistContent -> if (content.title.isBlank()) "a checklist" else content.title
        is TaskListContent -> if (content.title.isBlank()) "a task list" else content.title
        is NoteItem -> if (content.title.isBlank()) "a note" else content.title
        is ImageContent -> if (content.caption.isBlank()) "a picture" else content.caption
        is LogContent -> content.name
        is SessionContent -> content.name
        is AddContentRequest -> if (content.title.isBlank()) "an add box" else content.title
        is WidgetState -> if (content.label.isBlank()) "a widget" else content.label
        is WebsitePreviewContent -> content.title?.takeIf { !it.isBlank() } ?: "a web page"
        is KeyReference -> "a flashcard"
        is ResultState -> "the weather"
        is NavigationTimeContent -> "travel time"
        is ShowCalendarContent -> "your calendar"
        is ContactContent -> content.name
        is SunTimesContent -> "sun times"
        is CountdownContent -> "days until ${content.title}"
        is Snapshot -> {
            if (content.name.isBlank()) {
                // A nameless spot saved when a drive ended is called "where you parked"; any other
                // nameless spot is "a saved spot".
                if (content.source == AutoSaveMode.DRIVE_ENDS) "where you parked" else "a saved spot"
            } else {
                content.name
            }
        }

        is NowPlayingContent -> "media controls"
        is UsageDashboardContent -> "your screen time"
        is ModeContent -> content.name
        is MarkdownDocument -> content.title
        else -> throw NoWhenBranchMatchedException()
    }

    fun registerPackageReceivers(application: android.app.Application) {
        // Registers two receivers on the application context. Package install, removal, change and
        // replacement broadcasts carry a package: data URI, so their filter must declare that
        // scheme to match. The second set of actions carries no such URI, and a filter with a data
        // scheme would not match them, so they need a separate filter. Both filters feed
        // handlePackageChange, which sees a null package name for the second set and clears its
        // caches wholesale.
        val context = application.applicationContext
        val filter = IntentFilter()
        filter.addAction("android.intent.action.PACKAGE_ADDED")
        filter.addAction("android.intent.action.PACKAGE_REMOVED")
        filter.addAction("android.intent.action.PACKAGE_CHANGED")
        filter.addAction("android.intent.action.PACKAGE_REPLACED")
        filter.addDataScheme("package")
        registerReceiverSafely(context, filter)
        val filter1 = IntentFilter()
        filter1.addAction("android.intent.action.LOCALE_CHANGED")
        filter1.addAction("android.intent.action.PACKAGES_SUSPENDED")
        filter1.addAction("android.intent.action.PACKAGES_UNSUSPENDED")
        filter1.addAction("android.intent.action.EXTERNAL_APPLICATIONS_AVAILABLE")
        filter1.addAction("android.intent.action.EXTERNAL_APPLICATIONS_UNAVAILABLE")
        registerReceiverSafely(context, filter1)
    }

    /**
     * Returns the epoch millisecond at which a counting period begins, reckoned in the given zone
     * from the calendar date of time. Ordinal 0 is the start of today, ordinal 1 the start of a
     * seven-day window, and ordinal 2 has no lower bound. Example: for a Wednesday afternoon,
     * ordinal 1 returns the start of the previous Thursday.
     */
    fun periodStart(period: Ranking, time: Long, zone: DefaultZone): Long {
        val date = ZonedDateTimeFactory.toLocalDateTime(ZoneMath.fromEpochMillis(time), zone).date()
        return when (period.ordinal) {
            0 -> ZonedDateTimeFactory.startOfDay(date, zone).toEpochMillis()
            // today and the six days before it
            1 -> ZonedDateTimeFactory.startOfDay(DateArithmetic.plus(date, -6L, DateUnits.DAY), zone).toEpochMillis()
            // Long.MIN_VALUE makes every timestamp count, so all-time totals need no special case
            // in callers.
            2 -> Long.MIN_VALUE
            else -> throw NoWhenBranchMatchedException()
        }
    }

    @JvmStatic
    @JvmName("diff")
    fun computeRuleChanges(updated: ContentBase, previous: ContentBase): ChangeSet {
        val now = System.currentTimeMillis()
        val zone = CurrentDate.systemDefaultZone()
        val added = ArrayList<Any?>()
        val dropped = ArrayList<Any?>()
        for (entry in entriesOf(updated)) {
            // Threshold entries, as decided by hasValidCount, are handled here and never fall
            // through to the DONE checks below.
            val counted = hasValidCount(updated, entry)
            val condition = entry.condition
            val items = entry.items
            if (counted) {
                val wasMet = isTriggered(previous, entry, now, zone)
                val isMet = isTriggered(updated, entry, now, zone)
                // A new log record while an ENTRY_AT_LEAST or ENTRY_AT_MOST bound is already met
                // fires the items again, even though the met state did not change. Example: latest
                // values 7 then 8 against "at least 5" stay met, but the new record adds the items
                // again.
                val newEntryLogged =
                    (condition == TaskStatus.ENTRY_AT_LEAST || condition == TaskStatus.ENTRY_AT_MOST) &&
                        isMet &&
                        changedSchedule(updated, previous)?.value != null
                if (isMet && (!wasMet || newEntryLogged)) {
                    added.addAll(items)
                }
                if (wasMet && !isMet) {
                    dropped.addAll(items)
                }
                continue
            }
            // DONE fires only on a transition: a checklist that becomes fully ticked, a task list
            // whose tasks go from some to none, or a log whose last record changed. For checklists
            // and task lists, a previous card of another type adds nothing.
            if (condition == TaskStatus.DONE) {
                if (updated is ChecklistContent) {
                    val old = previous as? ChecklistContent
                    if (old == null || old.allTicked() || !updated.allTicked()) {
                        continue
                    }
                } else if (updated is TaskListContent) {
                    val old = previous as? TaskListContent
                    if (old == null || old.tasks.isEmpty() || !updated.tasks.isEmpty()) {
                        continue
                    }
                } else if (updated !is LogContent || changedSchedule(updated, previous) == null) {
                    continue
                }
                added.addAll(items)
            }
        }
        // Additions are deduplicated in first-seen order, and any item also added is removed from
        // the drops, so no item appears in both lists.
        return ChangeSet(
            added.toMutableSet().toList(),
            (dropped.toSet() - added.toSet()).toList(),
        )
    }

    /**
     * Lists the rule conditions a card type offers. Tasks can react to being done or removed, and
     * counting cards to a total. Logs of kind ordinal 2 also react to entry-level bounds, and
     * sessions to running. Card types without rules get an empty list, and unlisted types throw
     * NoWhenBranchMatchedException.
     */
    fun completionEventsFor(content: ContentBase): List<TaskStatus> {
        if (content is TaskContent) {
            return listOf(TaskStatus.DONE, TaskStatus.REMOVED)
        }
        if (content is ChecklistContent || content is TaskListContent) {
            return listOf(TaskStatus.DONE, TaskStatus.REACHES)
        }
        if (content is LogContent) {
            return when (content.kind.ordinal) {
                0, 1 -> listOf(TaskStatus.DONE, TaskStatus.REACHES)
                2 -> listOf(TaskStatus.DONE, TaskStatus.REACHES, TaskStatus.ENTRY_AT_LEAST, TaskStatus.ENTRY_AT_MOST)
                else -> throw NoWhenBranchMatchedException()
            }
        }
        if (content is SessionContent) {
            return listOf(TaskStatus.DONE, TaskStatus.RUNNING)
        }
        if (content is NoteItem || content is ImageContent || content is AddContentRequest || content is ModeContent ||
            content is AppReference || content is WebsiteLink || content is WidgetState || content is TextContent ||
            content is NavigationTimeContent || content is ResultState || content is WebsitePreviewContent ||
            content is KeyReference || content is AgentResultContent || content is AgenticContent ||
            content is ContactEventContent || content is ShowCalendarContent || content is ContactContent ||
            content is SunTimesContent || content is CountdownContent || content is Snapshot ||
            content is NowPlayingContent || content is UsageDashboardContent || content is MarkdownDocument
        ) {
            return emptyList()
        }
        throw NoWhenBranchMatchedException()
    }

    @JvmStatic
    fun entriesOf(content: ContentBase): List<TaskResult> {
        if (content is TaskContent) {
            return content.ticks as List<TaskResult>
        }
        if (content is ChecklistContent) {
            return content.ticks as List<TaskResult>
        }
        if (content is TaskListContent) {
            return content.ticks as List<TaskResult>
        }
        if (content is LogContent) {
            return content.ticks as List<TaskResult>
        }
        if (content is SessionContent) {
            return content.ticks as List<TaskResult>
        }
        if (content is NoteItem || content is ImageContent || content is AddContentRequest || content is ModeContent ||
            content is AppReference || content is WebsiteLink || content is WidgetState || content is TextContent ||
            content is NavigationTimeContent || content is ResultState || content is WebsitePreviewContent ||
            content is KeyReference || content is AgentResultContent || content is AgenticContent ||
            content is ContactEventContent || content is ShowCalendarContent || content is ContactContent ||
            content is SunTimesContent || content is CountdownContent || content is Snapshot ||
            content is NowPlayingContent || content is UsageDashboardContent || content is MarkdownDocument
        ) {
            return emptyList()
        }
        throw NoWhenBranchMatchedException()
    }

    @JvmStatic
    fun collectEntryItems(content: ContentBase): List<Any?> =
        entriesOf(content).flatMap { it.items }.toMutableSet().toList()

    @JvmStatic
    fun recordProposal(state: ProposalStore, proposal: PendingProposal, accepted: Boolean, time: Long): ProposalStore =
        ProposalStore.copy(state, false, 0L, null, null,
            (listOf(ResponseLogEntry(time, proposal.key, proposal.noticedLine, accepted)) + state.responseLog).take(20), 15,
        )

    @JvmStatic
    fun withEntries(content: ContentBase, list: List<TaskResult>): ContentBase {
        if (content is TaskContent) {
            return TaskContent(content.text, list)
        }
        if (content is ChecklistContent) {
            return ChecklistContent.copy(content, null, list, 2)
        }
        if (content is TaskListContent) {
            return TaskListContent.copy(content, null, null, list, 6)
        }
        if (content is LogContent) {
            return LogContent(content.name, content.kind, content.unit, content.prompt, content.entries, list)
        }
        if (content is SessionContent) {
            return SessionContent.`copy$default`(content, null, null, null, null, list, 30)
        }
        if (content is NoteItem || content is ImageContent || content is AddContentRequest || content is ModeContent ||
            content is AppReference || content is WebsiteLink || content is WidgetState || content is TextContent ||
            content is NavigationTimeContent || content is ResultState || content is WebsitePreviewContent ||
            content is KeyReference || content is AgentResultContent || content is AgenticContent ||
            content is ContactEventContent || content is ShowCalendarContent || content is ContactContent ||
            content is SunTimesContent || content is CountdownContent || content is Snapshot ||
            content is NowPlayingContent || content is UsageDashboardContent || content is MarkdownDocument
        ) {
            return content
        }
        throw NoWhenBranchMatchedException()
    }

    /**
     * Replaces the store's data with value through updateData and, on success, marks the key
     * persisted. Cancellation is rethrown so the calling coroutine still stops. Any other failure
     * is logged and the key added to the memory-only set, leaving the in-memory value as the only
     * copy.
     */
    suspend fun guardedWrite(store: DataStoreHost<Any?>, key: String, value: Any?) {
        try {
            store.updateData(ValueReplacer(null, value))
            UnreadableStores.markPersisted(key)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("GuardedWrite", "persisting $key failed; state kept in memory only", e)
            val state = UnreadableStores.state
            // Compare-and-set loop: if another thread changed the state between the read and the
            // write, the copy is rebuilt from the newer value and tried again, so no concurrently
            // added key is lost.
            while (true) {
                val current = state.value as UnreadableState
                if (state.compareAndSet(current, current.copy(memoryOnlyKeys = current.memoryOnlyKeys + key))) {
                    break
                }
            }
        }
    }

    /**
     * Returns the updated log's last record when it differs by equality from the previous
     * version's, including when the previous card is not a log or has no record. It returns null
     * for non-log updates and for logs with no record. computeRuleChanges treats a non-null result
     * as a newly logged entry.
     */
    fun changedSchedule(updated: ContentBase, previous: ContentBase): LogEntry? {
        val log = updated as? LogContent
        if (log != null) {
            val latest = log.lastRecord()
            if (latest != null) {
                val old = previous as? LogContent
                if (latest != old?.lastRecord()) {
                    return latest
                }
            }
        }
        return null
    }

    @Throws(IOException::class)
    fun appendTypeDescriptor(builder: StringBuilder, type: Class<*>) {
        var current = type
        while (current.isArray) {
            builder.append("[")
            current = current.componentType
        }
        if (current == java.lang.Void.TYPE) {
            builder.append("V")
            return
        }
        if (current == java.lang.Integer.TYPE) {
            builder.append("I")
            return
        }
        if (current == java.lang.Long.TYPE) {
            builder.append("J")
            return
        }
        if (current == java.lang.Short.TYPE) {
            builder.append("S")
            return
        }
        if (current == java.lang.Byte.TYPE) {
            builder.append("B")
            return
        }
        if (current == java.lang.Boolean.TYPE) {
            builder.append("Z")
            return
        }
        if (current == java.lang.Character.TYPE) {
            builder.append("C")
            return
        }
        if (current == java.lang.Float.TYPE) {
            builder.append("F")
            return
        }
        if (current == java.lang.Double.TYPE) {
            builder.append("D")
            return
        }
        // Class.name already uses $ for nested classes, which descriptors keep as is.
        builder.append("L")
        builder.append(current.name.replace('.', '/'))
        builder.append(";")
    }

    @JvmStatic
    @JvmName("decodeImageBitmap")
    fun decodeImage(context: Context, uri: Uri, i: Int): Bitmap? = runCatching {
        val source = ImageDecoder.createSource(context.contentResolver, uri)
        ImageDecoder.decodeBitmap(source, ImageDownscaleListener(i))
    }.getOrNull()

    @JvmStatic
    fun hasValidCount(content: ContentBase, entry: TaskResult): Boolean {
        if (content is SessionContent) {
            return true
        }
        if (content !is ChecklistContent && content !is TaskListContent && content !is LogContent) {
            return false
        }
        return entry.hasThreshold()
    }

    fun collectItemsByOutcome(content: ContentBase, outcome: OutcomeKind): List<Any?> {
        // Outcome ordinal 0 selects DONE entries and ordinal 1 REMOVED entries; their items are
        // merged and deduplicated in first-seen order.
        val condition = when (outcome.ordinal) {
            0 -> TaskStatus.DONE
            1 -> TaskStatus.REMOVED
            else -> throw NoWhenBranchMatchedException()
        }
        return entriesOf(content).filter { it.condition == condition }.flatMap { it.items }.toMutableSet().toList()
    }

    @JvmStatic
    fun unsaveableMessage(value: Any?): String =
        "$value cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."

    @JvmStatic
    fun javaClassOf(kClass: KClass<*>): Class<*> = (kClass as ClassBasedDeclarationContainer).jClass

    /**
     * Works like javaClassOf but boxes primitives, so Int::class gives java.lang.Integer rather
     * than int; non-primitive classes pass through unchanged.
     */
    fun javaObjectClassOf(kClass: KClass<*>): Class<*> {
        val type = (kClass as ClassBasedDeclarationContainer).jClass
        if (type.isPrimitive) {
            when (type.name) {
                "double" -> return java.lang.Double::class.java
                "int" -> return java.lang.Integer::class.java
                "byte" -> return java.lang.Byte::class.java
                "char" -> return java.lang.Character::class.java
                "long" -> return java.lang.Long::class.java
                "void" -> return java.lang.Void::class.java
                "boolean" -> return java.lang.Boolean::class.java
                "float" -> return java.lang.Float::class.java
                "short" -> return java.lang.Short::class.java
                else -> {}
            }
        }
        return type
    }

    fun handlePackageChange(intent: Intent?) {
        // The schemeSpecificPart of a package: URI is the package name; broadcasts without a data
        // URI, such as locale changes, give null.
        val packageName: String? = intent?.data?.schemeSpecificPart
        if (packageName != null) {
            // A known package evicts only its own icon and label, while null clears both caches
            // because any entry may be stale.
            AppIconCache.icons.remove(packageName)
        } else {
            AppIconCache.icons.clear()
        }
        if (packageName != null) {
            AppLabels.cache.remove(packageName)
        } else {
            AppLabels.cache.clear()
        }
        // A removal that is part of an update carries REPLACING set to true, and such removals
        // keep the launch stats because the package comes back.
        val replacing = intent != null && intent.getBooleanExtra("android.intent.extra.REPLACING", false)
        if (packageName != null &&
            (intent?.action) == "android.intent.action.PACKAGE_REMOVED" &&
            !replacing
        ) {
            // The in-memory map is replaced first so readers see the removal at once. Then, when a
            // store exists, the remaining entries are written to it in a coroutine on the
            // repository scope.
            val providers = AppLaunchRepository.launches
            if ((providers.value as Map<*, *>).containsKey(packageName)) {
                @Suppress("UNCHECKED_CAST")
                val remaining = (providers.value as Map<Any?, Any?>) - packageName
                providers.value = remaining as Map<String, AppLaunchStats>
                AppLaunchRepository.store?.let { AppLaunchRepository.scope.launch { it.updateData { AppLaunches(remaining.values.toList()) } } }
            }
        }
        AppWidgetProviderCache.INSTANCE.refreshProviders()
        // trySend does not suspend; if the channel cannot take the value, the change is logged and
        // dropped. A null package name is sent as well.
        if (!InstalledAppsCache.appsChannel.trySend(packageName).isSuccess) {
            Log.w("InstalledApps", "dropped change for $packageName")
        }
    }

    /** The Mode card's display (ComposeUiUtils.DispatchNodeContent): the first commit's mode button (RuleHelpersUi.modeButton). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun treeContent(content: ModeContent, context: Context, onOpen: Action, mq: Composer, changed: Int) =
        RuleHelpersUi.modeButton(content, context, onOpen as () -> Unit, mq as UiComposer, changed)

    /** The SavedSpot card's row icon (ComposeUiUtils.toItemRow): material Filled PinDrop (RuleHelpersUi.pinDropIcon draws the same). */
    @JvmStatic
    @JvmName("getPinDropIcon")
    fun pinDropIconResource(): IconResource =
        IconResource.of(Icons.Filled.PinDrop)

    /** The NowPlaying card's row icon (ComposeUiUtils.toItemRow). */
    @JvmStatic
    @JvmName("getMusicNoteIcon")
    fun musicNoteIconResource(): IconResource = PlanComposables.musicNoteIcon()

    /** The gate ids that a card's tick rules (ContentGates.gates) name, in order (SuspendTask kind 19). */
    @JvmStatic
    fun collectIds(node: ContentBase): List<Any?> = ContentGates.gates(node).flatMap { (it as TaskResult).gateIds }

}
