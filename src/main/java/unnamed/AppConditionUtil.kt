/*
 * Turns a StyleNode condition tree into composable rows. ConditionNode sends the composite types
 * to ConditionGroup, which draws a header and, when shown, calls ConditionNode again for each
 * child. Any other type goes to LeafConditionChip, which takes its icon and text from
 * leafChipData. conditionClickModifier is used by both headers and chips and keeps a remembered
 * click lambda. Each composable passes its changed bits to the next one after shifting them into
 * that callee's slot layout. checkRequirements is separate and turns the current tier and a set of
 * capabilities into a RequirementStatus.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.core.graphics.drawable.toBitmap
import androidx.compose.ui.layout.MeasurePolicy
import com.sepamo.app.R
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.runtime.Composer

/*
 * Moved out of ConditionUtil.kt: the condition tree's chips (ConditionNode, ConditionGroup, LeafConditionChip and
 * leafChipData) over the build's condition model (StyleNode: AllOfNode, GroupNode, WrapperNode ...); the step card
 * (ComposeContentLambda kind 17) shows a step's condition through ConditionNode; checkRequirements is what AccessGate
 * hands on to. The condition card, the chip flow row and the icon button are back in ConditionUtil.kt (their pieces in
 * ConditionCardParts.kt).
 */

/**
 * Must list the same types that ConditionNode renders as groups and leafChipData rejects. A new
 * composite type needs adding in all three places.
 */
fun isCompositeCondition(condition: StyleNode): Boolean {
    // A condition of none of these six types is a leaf. The is checks also match subclasses.
    return condition is AllOfNode || condition is AnyOfNode || condition is NotNode ||
        condition is ContainsNode || condition is MatchNode || condition is WrapperNode
}

/**
 * Builds chip text for leaf conditions. Composite conditions throw IllegalArgumentException at the
 * end, and a leaf type not listed here throws NoWhenBranchMatchedException.
 */
fun leafChipData(condition: StyleNode, context: Context): ChipData {
    // Each leaf branch below returns at once, so the first type that matches decides the chip.
    if (condition is GroupNode) {
        val icon = StepConditionRow.iconFor(condition)
        val end = condition.end
        val start = condition.start
        // A null end gives the single-time string cond_sum_daily_at. Otherwise both formatted
        // times go into cond_sum_daily.
        val title = if (end != null) {
            context.getString(R.string.cond_sum_daily, TimeFormats.formatTime(start), TimeFormats.formatTime(end))
        } else {
            context.getString(R.string.cond_sum_daily_at, TimeFormats.formatTime(start))
        }
        // An end earlier than start, for example 22:00 to 06:00, marks the window as overnight.
        val subtitle = if (end != null && start.compareTo(end) > 0) context.getString(R.string.cond_sum_overnight) else null
        return ChipData(icon, title, subtitle, null)
    }
    if (condition is BadgeNode) {
        val icon = StepConditionRow.iconFor(condition)
        // The title is the day set as a label and the subtitle is the start-to-end range, both
        // from BinsIconSource.
        val title = BinsIconSource.daysLabel(condition.days)
        val subtitle = BinsIconSource.timeRangeLabel(context, condition.startTime, condition.endTime)
        return ChipData(icon, title, subtitle, null)
    }
    if (condition is DateRuleCondition) {
        val icon = StepConditionRow.iconFor(condition)
        // describeRecurrence builds the title from the whole condition, and the subtitle is the
        // same time range label the BadgeNode chip uses.
        val title = AppUiHelpersKt.describeRecurrence(context, condition)
        val subtitle = BinsIconSource.timeRangeLabel(context, condition.startTime, condition.endTime)
        return ChipData(icon, title, subtitle, null)
    }
    // Makes the same with-or-without-end choice as GroupNode, but formats full date-times and has
    // no subtitle.
    if (condition is RowNode) {
        val icon = kj.x()
        val start = condition.startDateTime
        val end = condition.endDateTime
        val title = if (end != null) {
            context.getString(R.string.cond_sum_once, TimeFormats.formatDateTime(start), TimeFormats.formatDateTime(end))
        } else {
            context.getString(R.string.cond_sum_once_at, TimeFormats.formatDateTime(start))
        }
        return ChipData(icon, title, null, null)
    }
    if (condition is OptionNode) {
        val icon = lr1.placeIcon()
        val radius = condition.radius
        var name = condition.name
        // A blank name, including one of only spaces, becomes cond_unnamed_place before it goes
        // into the title.
        if (name.isBlank()) {
            name = context.getString(R.string.cond_unnamed_place)
        }
        val title = context.getString(R.string.cond_sum_at_place, name)
        // The subtitle joins address and radius with a middle dot. Without an address, it shows
        // only the radius.
        val address = condition.address?.takeUnless { it.isBlank() }
        val subtitle = if (address != null) {
            "$address \u00b7 ${context.getString(R.string.cond_sum_within_distance, DistanceFormat.format(radius.toInt()))}"
        } else {
            context.getString(R.string.cond_sum_within_distance, DistanceFormat.format(radius.toInt()))
        }
        return ChipData(icon, title, subtitle, null)
    }
    if (condition is PlaceQuery) {
        val icon = lr1.placeIcon()
        // The category goes through CategoryLabels.label, so the title shows its display text
        // rather than the raw value.
        val title = context.getString(
            R.string.cond_sum_near_category,
            CategoryLabels.label(context, condition.category)
        )
        // Place queries always get the radius alone as the subtitle, because they have no address
        // part.
        val subtitle = context.getString(R.string.cond_sum_within_distance, DistanceFormat.format(condition.radius.toInt()))
        return ChipData(icon, title, subtitle, null)
    }
    if (condition is LinkNode) {
        val icon = StepConditionRow.iconFor(condition)
        val packageName = condition.packageName
        // named is packageName unless it is blank. A blank package gives the generic
        // cond_sum_app_opens title.
        val named = if (!packageName.isBlank()) packageName else null
        val title = if (named != null) {
            context.getString(R.string.cond_sum_app_opens_named, AppLabels.label(context, named))
        } else {
            context.getString(R.string.cond_sum_app_opens)
        }
        // packageName is returned for the chip icon only when isBlank() does not reject it.
        return ChipData(icon, title, null, if (packageName.isBlank()) null else packageName)
    }
    if (condition is NotificationCondition) {
        val packageName = condition.packageName
        val appName = condition.appName
        // appName is used unless isBlank() rejects it, and only then is AppLabels queried.
        val appLabel = if (appName.isBlank()) AppLabels.label(context, packageName) else appName
        val icon = IconResource.of(Icons.Filled.Notifications)
        val title = context.getString(R.string.cond_sum_notification, appLabel)
        // textFilter() is checked before channel. notificationMatchLabel picks which string
        // resource formats the pattern.
        val pattern = condition.textFilter()
        // A text pattern takes precedence over a channel filter. With neither, there is no
        // subtitle.
        val subtitle = if (pattern != null) {
            context.getString(notificationMatchLabel(condition), pattern)
        } else {
            val channel = condition.channel
            if (channel != null) context.getString(R.string.cond_sum_channel, channel) else null
        }
        // The package is passed on for the chip icon whenever it is not blank, whether or not
        // appName supplied the title.
        return ChipData(icon, title, subtitle, if (!packageName.isBlank()) packageName else null)
    }
    if (condition is ResolvedNode) {
        // Every weather chip has a place and window subtitle joined by a middle dot, whatever the
        // title parts are.
        val kinds = condition.kinds
        val location = condition.location
        // The place falls back from label to name to address, and finally to the current location.
        val place = location?.label
            ?: location?.shortName
            ?: location?.address
            ?: context.getString(R.string.loc_current_location)
        // forecastWindowLabel turns the window and its span into one piece of text.
        val window = WeatherFormParts.forecastWindowLabel(context, condition.window, condition.span)
        val parts = mf.r<Any?>()
        // Empty kinds, a missing rain value and a missing temperature are left out of the joined
        // title.
        if (!kinds.isEmpty()) {
            // Each kind is labelled through ConditionLabelLambda, and the labels are joined with
            // the join_or string.
            parts.add(CollectionUtils.joinToString(kinds, context.getString(R.string.join_or), null, null, ConditionLabelLambda(context, 10.toByte()), 30))
        }
        val rain = condition.rain
        if (rain != null) {
            // minProbabilityPercent fills the rain chance string.
            parts.add(context.getString(R.string.cond_sum_rain_chance, rain.minProbabilityPercent))
        }
        val temperature = condition.temperature
        if (temperature != null) {
            // Direction ordinal 0 reads as above and 1 as below. Any other ordinal throws.
            val direction = when (temperature.direction.ordinal) {
                0 -> context.getString(R.string.temp_above)
                1 -> context.getString(R.string.temp_below)
                else -> throw NoWhenBranchMatchedException()
            }
            parts.add(context.getString(R.string.cond_sum_temp, direction, temperature.degrees.toInt()))
        }
        // Example: kinds present, rain set and no temperature give two parts, and the title is
        // cond_sum_weather with those two joined by join_and.
        val items = mf.l(parts)
        val icon = yh.E()
        val title = context.getString(
            R.string.cond_sum_weather,
            items.joinToString(context.getString(R.string.join_and))
        )
        return ChipData(icon, title, "$place \u00b7 $window", null)
    }
    // This repeats isCompositeCondition's six types inline. A leaf that is none of them goes on to
    // the checks below.
    if (!(condition is AllOfNode) && !(condition is AnyOfNode) && !(condition is NotNode) &&
        !(condition is ContainsNode) && !(condition is MatchNode) && !(condition is WrapperNode)
    ) {
        // Screen-open conditions have a fixed title and no subtitle.
        if (condition is ScreenOpenCondition) {
            val icon = StepConditionRow.iconFor(condition)
            return ChipData(icon, context.getString(R.string.cond_sum_screen_open), null, null)
        }
        if (condition is LeafNode) {
            val icon = StepConditionRow.iconFor(condition)
            val title = context.getString(R.string.cond_sum_flashcard)
            // A null dueAt gives cond_sum_due_now. Otherwise dueAt is converted to a Long and
            // formatted by RelativeTimeFormat.
            val nextDue = condition.dueAt
            val subtitle = if (nextDue != null) {
                context.getString(R.string.cond_sum_next_due, RelativeTimeFormat.format(nextDue.toLong()))
            } else {
                context.getString(R.string.cond_sum_due_now)
            }
            return ChipData(icon, title, subtitle, null)
        }
        if (condition is CheckTarget) {
            val icon = StepConditionRow.iconFor(condition)
            val title = context.getString(R.string.cond_sum_web_says)
            // The query text is shown as the subtitle exactly as stored.
            return ChipData(icon, title, condition.query, null)
        }
        if (condition is CalendarCondition) {
            // A null or blank titleKeyword gives cond_sum_any_event instead of the matching form.
            val keyword = condition.titleKeyword?.takeUnless { it.isBlank() }
            val matching = if (keyword != null) {
                context.getString(R.string.cond_sum_events_matching, keyword)
            } else {
                context.getString(R.string.cond_sum_any_event)
            }
            val parts = mf.r<Any?>()
            val minutesBefore = condition.minutesBefore
            // A minutesBefore of zero or less adds no part.
            if (minutesBefore > 0) {
                parts.add(context.getString(R.string.cond_sum_min_before, minutesBefore))
            }
            if (condition.during) {
                parts.add(context.getString(R.string.cond_sum_during))
            }
            // Example: 10 minutes before plus during gives both parts joined with " + ". With
            // neither part, the timing falls back to cond_sum_during.
            var timing = mf.l(parts).joinToString(" + ")
            if (timing.isBlank()) {
                timing = context.getString(R.string.cond_sum_during)
            }
            val icon = kj.x()
            val title = context.getString(R.string.cond_sum_calendar_event)
            return ChipData(icon, title, "$matching \u00b7 $timing", null)
        }
        if (condition is Arguments) {
            val offset = condition.offsetMinutes
            // A negative offset means before the event and is shown as a positive count. Example:
            // -15 gives cond_sum_min_before with 15.
            val subtitle = if (offset == 0) {
                // An offset of zero gives no subtitle, so the chip shows only the event title.
                null
            } else if (offset < 0) {
                context.getString(R.string.cond_sum_min_before, -offset)
            } else {
                context.getString(R.string.cond_sum_min_after, offset)
            }
            val icon = b24.w()
            // Event ordinals 0 to 3 give sunrise, sunset, daylight and dark. Any other ordinal
            // throws.
            val title = when (condition.event.ordinal) {
                0 -> context.getString(R.string.cond_sum_at_sunrise)
                1 -> context.getString(R.string.cond_sum_at_sunset)
                2 -> context.getString(R.string.cond_sum_daylight)
                3 -> context.getString(R.string.cond_sum_dark)
                else -> throw NoWhenBranchMatchedException()
            }
            return ChipData(icon, title, subtitle, null)
        }
        if (condition is InputNode) {
            val icon = w72.k()
            val title = context.getString(R.string.cond_sum_before_alarm)
            // minutes goes into the same cond_sum_min_before string that the calendar and sun
            // chips use.
            val subtitle = context.getString(R.string.cond_sum_min_before, condition.minutes)
            return ChipData(icon, title, subtitle, null)
        }
        if (condition is DeviceStateCondition) {
            val icon = StepConditionRow.iconFor(condition)
            // Each state ordinal from 0 to 8 maps to one string, and any other ordinal throws.
            // Ordinal 2 names the network only when match is not null.
            val title = when (condition.state.ordinal) {
                0 -> context.getString(R.string.cond_sum_charging)
                // A missing battery threshold is shown as 20.
                1 -> context.getString(R.string.cond_sum_battery_low, condition.thresholdPercent ?: 20)
                2 -> {
                    val ssid = condition.match
                    if (ssid != null) {
                        context.getString(R.string.cond_sum_on_wifi_named, ssid)
                    } else {
                        context.getString(R.string.cond_sum_on_wifi)
                    }
                }
                3 -> context.getString(R.string.cond_sum_bluetooth)
                4 -> context.getString(R.string.cond_sum_headphones)
                5 -> context.getString(R.string.cond_sum_speaker)
                6 -> context.getString(R.string.cond_sum_dnd)
                7 -> context.getString(R.string.cond_sum_media_playing)
                8 -> context.getString(R.string.cond_sum_in_call)
                else -> throw NoWhenBranchMatchedException()
            }
            return ChipData(icon, title, null, null)
        }
        // specificApp is compared with == in the package checks of both usage chips below.
        val specificApp = AppScope.SPECIFIC_APP
        if (condition is DividerNode) {
            val packageName = condition.packageName
            val metric = condition.metric
            val subject = condition.target
            // Subject ordinal 0 shows the app, 1 the category, and 2 a whole-device label chosen
            // by metric.
            val subjectLabel = when (subject.ordinal) {
                // With no packageName, an app subject falls back to the generic usage_subject_app
                // label.
                0 -> if (packageName != null) {
                    AppLabels.label(context, packageName)
                } else {
                    context.getString(R.string.usage_subject_app)
                }
                1 -> {
                    val category = condition.category
                    // A null category also falls back to usage_subject_app rather than a category
                    // label.
                    if (category != null) appCategoryLabel(context, category) else context.getString(R.string.usage_subject_app)
                }
                2 -> when (metric.ordinal) {
                    0 -> context.getString(R.string.usage_subject_screen)
                    1 -> context.getString(R.string.usage_subject_all_apps)
                    2 -> context.getString(R.string.usage_subject_phone)
                    else -> throw NoWhenBranchMatchedException()
                }
                else -> throw NoWhenBranchMatchedException()
            }
            // Any comparison other than AT_LEAST reads as usage_cmp_atmost.
            val comparison = context.getString(
                if (condition.comparison == UsageComparison.AT_LEAST) R.string.usage_cmp_atleast else R.string.usage_cmp_atmost
            )
            // The unit follows metric: minutes, opens or unlocks for ordinals 0, 1 and 2. Any
            // other ordinal throws.
            val unitRes = when (metric.ordinal) {
                0 -> R.string.usage_unit_minutes
                1 -> R.string.usage_unit_opens
                2 -> R.string.usage_unit_unlocks
                else -> throw NoWhenBranchMatchedException()
            }
            val unit = context.getString(unitRes)
            val icon = q14.t()
            // Example: subject ordinal 2 with metric ordinal 1 puts usage_subject_all_apps and
            // usage_unit_opens into the title, with comparison and threshold between them.
            val title = context.getString(R.string.cond_sum_app_usage, subjectLabel, comparison, condition.threshold, unit)
            val hours = condition.windowHours
            // Window ordinals 0 to 2 give today, a count of hours, or a week. Any other ordinal
            // throws.
            val windowLabel = when (condition.window.ordinal) {
                0 -> context.getString(R.string.usage_window_today)
                // A missing hours value is shown as 24.
                1 -> context.getString(R.string.usage_window_hours, hours ?: 24)
                2 -> context.getString(R.string.usage_window_week)
                else -> throw NoWhenBranchMatchedException()
            }
            // The package is passed on for an icon only for SPECIFIC_APP subjects.
            return ChipData(icon, title, windowLabel, if (packageName != null && subject == specificApp) packageName else null)
        }
        if (condition is ButtonNode) {
            val packageName = condition.packageName
            val subject = condition.target
            // Unlike the usage chip, a subject ordinal of 2 here is always usage_subject_phone,
            // with no metric involved.
            val subjectLabel = when (subject.ordinal) {
                0 -> if (packageName != null) {
                    AppLabels.label(context, packageName)
                } else {
                    context.getString(R.string.usage_subject_app)
                }
                1 -> {
                    val category = condition.category
                    if (category != null) appCategoryLabel(context, category) else context.getString(R.string.usage_subject_app)
                }
                2 -> context.getString(R.string.usage_subject_phone)
                else -> throw NoWhenBranchMatchedException()
            }
            val icon = StepConditionRow.iconFor(condition)
            val title = context.getString(R.string.cond_sum_app_unused, subjectLabel, condition.days)
            // As with the usage chip, the package reaches the chip only when it is set and the
            // subject is SPECIFIC_APP.
            return ChipData(icon, title, null, if (packageName == null || subject != specificApp) null else packageName)
        }
        if (condition is ContactEventCondition) {
            val icon = StepConditionRow.iconFor(condition)
            // The whole title comes from DelayHelper.summary, and there is no subtitle.
            return ChipData(icon, DelayHelper.summary(context, condition), null, null)
        }
        if (condition is GateStateData) {
            val icon = StepConditionRow.iconFor(condition)
            // MathUtil.gateStateSummary builds the whole title from the condition.
            return ChipData(icon, MathUtil.gateStateSummary(context, condition), null, null)
        }
        if (condition is FooterNode) {
            val icon = lr1.placeIcon()
            val place = condition.place
            // place.name and days fill the title, and the subtitle is the place's address as
            // stored.
            val title = context.getString(R.string.csum_place_unused, place.name, condition.days)
            return ChipData(icon, title, place.address, null)
        }
        if (condition is HeaderNode) {
            val icon = StepConditionRow.iconFor(condition)
            // HeaderSetter.summary builds the whole title from the condition.
            return ChipData(icon, HeaderSetter.summary(context, condition), null, null)
        }
        if (condition is TextNode) {
            val icon = StepConditionRow.iconFor(condition)
            // activityLabel turns the activity value into the text that cond_sum_activity wraps.
            val title = context.getString(R.string.cond_sum_activity, activityLabel(context, condition.activity))
            return ChipData(icon, title, null, null)
        }
        // Only a leaf type that none of the branches above handles reaches this throw.
        throw NoWhenBranchMatchedException()
    }
    // Only composite conditions get here. ConditionNode renders them as groups.
    throw IllegalArgumentException("Composite conditions should be rendered by ConditionTree, not leafChipData")
}

/**
 * Makes a condition row clickable. With onClick null, modifier is returned untouched and the row
 * does not respond to clicks.
 */
fun conditionClickModifier(
    changed: Int,
    condition: StyleNode,
    onClick: ((StyleNode) -> Unit)?,
    composer: mq1,
    modifier: qx2,
): qx2 {
    // A null onClick returns the caller's modifier before anything is stored, so a non-clickable
    // row carries no click lambda.
    if (onClick == null) {
        composer.a0(2065850358)
        composer.p(false)
        return modifier
    }
    composer.a0(2065855517)
    // The result is built on the passed modifier, so whatever the caller already put on it stays
    // in the chain.
    val clipped: Modifier = tg.o(yd4.e(modifier, 1.0f), (composer.j(ThemeLocal.SHAPES) as dc4).b)
    // The click lambda is rebuilt when onClick (bits 0x380) or condition (bits 0x70) changed,
    // either by the caller's flag or by a fresh comparison.
    val invalid = (((changed and 0x380) xor 0x180) > 256 && composer.f(onClick) || (changed and 0x180) == 256) or
        (((changed and 0x70) xor 0x30) > 32 && composer.h(condition) || (changed and 0x30) == 32)
    var remembered = composer.O()
    // A new ik0 is made only when invalid is true or nothing was stored before. Otherwise the
    // earlier lambda is reused, still holding the onClick and condition it was built with.
    if (invalid || remembered == Composer.Empty) {
        remembered = ik0(onClick, condition, 0.toByte())
        composer.j0(remembered)
    }
    @Suppress("UNCHECKED_CAST")
    val result: qx2 = ne5.F(yd4.i(lx0.I(clipped, false, null, null, remembered as () -> Unit, 15), 40.0f, 0.0f, 2), 4.0f, 4.0f)
    composer.p(false)
    return result
}

/**
 * Header row for a composite condition, with its children listed beside a vertical guide. When bit
 * 0x40 of defaults is set, expanded is treated as true whatever the argument says.
 */
@Suppress("FunctionName")
fun ConditionGroup(
    icon: e32,
    title: String,
    condition: StyleNode,
    children: List<*>,
    modifier: qx2,
    onClick: ((StyleNode) -> Unit)?,
    expanded: Boolean,
    composer: mq1,
    changed: Int,
    defaults: Int,
) {
    // showChildren starts as expanded and may be forced to true below. It is also the value the
    // restart lambda receives.
    var showChildren = expanded
    composer.b0(485582513)
    // Each parameter owns a pair of bits: icon 0x6, title 0x30, condition 0x180, children 0xc00,
    // modifier 0x6000, onClick 0x30000 and expanded 0x180000. When the caller left a pair at zero,
    // it gets the higher value if the composer check returns true, and the lower value otherwise.
    var dirty = if ((changed and 6) == 0) (if (composer.f(icon)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(title)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        // Bit 0x200 in changed switches the condition check from composer.f to composer.h.
        // ConditionNode always sets it, and its 0x1200 also sets 0x1000, which does the same for
        // children.
        dirty = dirty or (if (if ((changed and 0x200) == 0) composer.f(condition) else composer.h(condition)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (if ((changed and 0x1000) == 0) composer.f(children) else composer.h(children)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        // onClick is always checked with composer.h, without a bit that chooses between checks.
        dirty = dirty or (if (composer.h(onClick)) 131072 else 65536)
    }
    // ConditionNode passes false with 0x40 set for All, Any, Not, Timer and Latch, so those groups
    // always show their children. Gates pass 0 and expand only when they have an inner condition.
    val expandedDefault = defaults and 0x40
    if (expandedDefault != 0) {
        // With the default bit set, both bits of the expanded slot are set, so the caller's
        // expanded value is never checked.
        dirty = dirty or 0x180000
    } else if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.g(showChildren)) 1048576 else 524288)
    }
    // 599186 is 0x92492, which is the mask 0x92493 with bit 0 cleared. The second argument is
    // therefore false only when bit 0 is clear and the lower bit of every slot (2, 16, 128, 1024,
    // 8192, 65536 and 524288) is set. When composer.R returns false, only composer.U() runs.
    if (composer.R(dirty and 1, (0x92493 and dirty) != 599186)) {
        if (expandedDefault != 0) {
            showChildren = true
        }
        val topArrangement = Arrangements.top
        val startAlignment = h12.t
        val columnPolicy: MeasurePolicy = sf0.a(topArrangement, startAlignment, composer, 0)
        // The header row, branch row and child list below repeat this sequence. This first node
        // sets its hash through n04.E followed by n04.A, while the later ones use gi0.u.
        val columnHash = composer.T.hashCode()
        val columnLocals = composer.l()
        val columnMaterialized: Modifier = zg.C(composer, modifier)
        composer.d0()
        val factory = te2.W
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.m0()
        }
        val setMeasurePolicy = y24.o
        n04.E(setMeasurePolicy, composer, columnPolicy)
        val setLocalMap = y24.n
        n04.E(setLocalMap, composer, columnLocals)
        val setCompositeHash = y24.p
        n04.E(setCompositeHash, composer, columnHash)
        n04.A(composer)
        val setModifier = y24.m
        n04.E(setModifier, composer, columnMaterialized)
        composer.a0(-1261262846)
        val centerAlignment = h12.r
        // Example: a title value of 32 in dirty becomes 4 in shifted, inside the 0xe mask that
        // gt4.b takes below. Condition's 0x180 becomes 0x30, and onClick's 0x30000 becomes 0x180
        // in clickBits.
        val shifted = dirty shr 3
        val clickBits = (dirty shr 9) and 0x380
        val base = nx2.a
        // The condition and onClick slots are moved into the layout conditionClickModifier
        // expects: condition lands at 0x70 and onClick at 0x380.
        val headerModifier = conditionClickModifier(0x46 or (shifted and 0x70) or clickBits, condition, onClick, composer, base)
        val rowArrangement = Arrangements.start
        val headerPolicy: MeasurePolicy = s14.a(rowArrangement, centerAlignment, composer, 48)
        val headerHash = composer.T.hashCode()
        val headerLocals = composer.l()
        val headerMaterialized: Modifier = zg.C(composer, headerModifier)
        composer.d0()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.m0()
        }
        n04.E(setMeasurePolicy, composer, headerPolicy)
        n04.E(setLocalMap, composer, headerLocals)
        gi0.u(headerHash, composer, setCompositeHash, composer)
        n04.E(setModifier, composer, headerMaterialized)
        val colors = lf0.a
        // The same colour entry, jf0.a, tints the icon and colours the title, so the two always
        // match.
        val iconTint = (composer.j(colors) as jf0).a
        t22.a(icon, null, yd4.n(base, 20.0f), iconTint, composer, (dirty and 0xe) or 0x1b0, 0)
        d14.i(composer, yd4.r(base, 8.0f))
        val typography = b15.a
        val titleStyle = (composer.j(typography) as z05).n
        val titleColor = (composer.j(colors) as jf0).a
        gt4.b(
            title, jf2(1.0f, true), titleColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle,
            composer, shifted and 0xe, 0, 131064
        )
        composer.p(true)
        // A collapsed group draws only its header. The branch row, guide line and children are all
        // skipped.
        if (!showChildren) {
            composer.p(false)
        } else {
            val gap = 6.0f
            // Clickable groups use a gap of 2 and non-clickable ones a gap of 6.
            d14.i(composer, yd4.g(base, if (onClick != null) 2.0f else 6.0f))
            // indent shifts the guide line when the group is clickable, while start + width + end
            // stays at 21. Example: indent 0 gives 9 + 2 + 10, and indent 4 gives 13 + 2 + 6.
            val indent = if (onClick != null) 4.0f else 0.0f
            val branchModifier: Modifier = yd4.e(base, 1.0f)
            val branchPolicy: MeasurePolicy = s14.a(rowArrangement, h12.q, composer, 0)
            val branchHash = composer.T.hashCode()
            val branchLocals = composer.l()
            val branchMaterialized: Modifier = zg.C(composer, branchModifier)
            composer.d0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.m0()
            }
            n04.E(setMeasurePolicy, composer, branchPolicy)
            n04.E(setLocalMap, composer, branchLocals)
            gi0.u(branchHash, composer, setCompositeHash, composer)
            n04.E(setModifier, composer, branchMaterialized)
            // Vertical guide line beside the nested conditions
            c20.a(
                gy0.C(
                    yd4.c(yd4.r(ne5.I(base, indent + 9.0f, 0.0f, 10.0f - indent, 0.0f, 10), 2.0f), 1.0f),
                    (composer.j(colors) as jf0).B, g14.a(1.0f)
                ), composer, 0
            )
            val listModifier = jf2(1.0f, true)
            // spacing follows the same onClick rule as the gap above: 2 between clickable children
            // and 6 otherwise.
            val spacing = if (onClick != null) 2.0f else gap
            val listPolicy: MeasurePolicy = sf0.a(qv(spacing, hk(2.toByte())), startAlignment, composer, 0)
            val listHash = composer.T.hashCode()
            val listLocals = composer.l()
            val listMaterialized: Modifier = zg.C(composer, listModifier)
            composer.d0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.m0()
            }
            n04.E(setMeasurePolicy, composer, listPolicy)
            n04.E(setLocalMap, composer, listLocals)
            gi0.u(listHash, composer, setCompositeHash, composer)
            n04.E(setModifier, composer, listMaterialized)
            // An empty child list shows cond_no_conditions instead of leaving the group blank.
            if (children.isEmpty()) {
                composer.a0(982471231)
                val emptyText = q14.G(R.string.cond_no_conditions, composer)
                val emptyStyle = (composer.j(typography) as z05).l
                gt4.b(
                    emptyText, null, (composer.j(colors) as jf0).w, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, emptyStyle, composer, 0, 0, 131066
                )
                composer.p(false)
            } else {
                composer.a0(982726113)
                // Every child must be a StyleNode. children is a List<*>, so any other element
                // makes the cast throw ClassCastException.
                val iterator = children.iterator()
                // Example: onClick's 0x20000 in dirty becomes 0x100 in clickBits, which lands in
                // ConditionNode's onClick slot 0x180. The added 8 makes the child check its
                // condition with composer.h.
                while (iterator.hasNext()) {
                    // Children recurse through ConditionNode with the default modifier (defaults
                    // 2) and the same onClick.
                    ConditionNode(iterator.next() as StyleNode, null, onClick, composer, 8 or clickBits, 2)
                }
                composer.p(false)
            }
            composer.p(true)
            composer.p(true)
            composer.p(false)
        }
        composer.p(true)
    } else {
        composer.U()
    }
    val scope = composer.t()
    if (scope != null) {
        // The restart lambda gets showChildren, so a group forced open by bit 0x40 passes true,
        // together with the original changed and defaults.
        scope.d = hk0(icon, title, condition, children, modifier, onClick, showChildren, changed, defaults)
    }
}

/**
 * Renders one condition. Composite conditions become a ConditionGroup and all others a
 * LeafConditionChip. Bit 2 of defaults means modifier was omitted and becomes nx2.a; bit 4 means
 * onClick was omitted and becomes null.
 */
@Suppress("FunctionName")
fun ConditionNode(
    condition: StyleNode,
    modifier: qx2?,
    onClick: ((StyleNode) -> Unit)?,
    composer: mq1,
    changed: Int,
    defaults: Int,
) {
    composer.b0(556096764)
    // Bit 8 of changed makes the condition check use composer.h instead of composer.f.
    // ConditionGroup sets this bit for every child.
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.f(condition) else composer.h(condition)) 4 else 2) or changed
    } else {
        changed
    }
    // A set default bit fills the modifier slot with 0x30, so the passed modifier is never
    // checked.
    val modifierDefault = defaults and 2
    var usedModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 32 else 16)
    }
    val clickDefault = defaults and 4
    var usedClick = onClick
    if (clickDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(onClick)) 256 else 128)
    }
    // expanded is always true, and it is passed only to gates that have an inner condition.
    val expanded = true
    // 146 is 0x92, the mask 0x93 with bit 0 cleared. The body is skipped only when bit 0 is clear
    // and the lower bits 2, 16 and 128 of the condition, modifier and onClick slots are all set.
    if (composer.R(dirty and 1, (dirty and 0x93) != 146)) {
        // The defaults are applied only when the body runs. If it is skipped, usedModifier and
        // usedClick keep the passed values for the restart lambda.
        if (modifierDefault != 0) {
            usedModifier = nx2.a
        }
        if (clickDefault != 0) {
            usedClick = null
        }
        if (condition is AllOfNode) {
            composer.a0(1833051499)
            val icon = StepConditionRow.iconFor(condition)
            val title = q14.G(R.string.cond_header_all, composer)
            val children = condition.children
            // Example: modifier's 0x30 shifted left by 9 gives 0x6000, and onClick's 0x180 gives
            // 0x30000, which are ConditionGroup's slots. Condition's 0x6 shifted left by 6 gives
            // 0x180. Icon, title and children stay zero, so ConditionGroup checks those itself.
            val shifted = dirty shl 9
            // usedModifier!! throws NullPointerException when modifier is null and bit 2 of
            // defaults is clear, and the same holds for every branch below.
            ConditionGroup(
                icon, title, condition, children, usedModifier!!, usedClick, false, composer,
                0x200 or ((dirty shl 6) and 0x380) or (0xe000 and shifted) or (shifted and 0x70000), 64
            )
            composer.p(false)
        } else if (condition is AnyOfNode) {
            composer.a0(1833061066)
            val icon = StepConditionRow.iconFor(condition)
            val title = q14.G(R.string.cond_header_any, composer)
            val children = condition.children
            val shifted = dirty shl 9
            ConditionGroup(
                icon, title, condition, children, usedModifier!!, usedClick, false, composer,
                0x200 or ((dirty shl 6) and 0x380) or (0xe000 and shifted) or (shifted and 0x70000), 64
            )
            composer.p(false)
        } else if (condition is NotNode) {
            composer.a0(990651233)
            // A NotCondition that kj.e resolves to a gate is shown as an after-gate group, not as
            // a plain negation.
            val gate = BuildersKt.findWrapper(condition)
            // Without a wrapper, the NotNode shows its single inner condition under
            // cond_header_not.
            if (gate == null) {
                composer.a0(1833079656)
                val icon = StepConditionRow.iconFor(condition)
                val title = q14.G(R.string.cond_header_not, composer)
                val children = listOf(condition.inner)
                val shifted = dirty shl 9
                ConditionGroup(
                    icon, title, condition, children, usedModifier!!, usedClick, false, composer,
                    (0xe000 and shifted) or (((dirty shl 6) and 0x380) or 0x1200) or (shifted and 0x70000), 64
                )
                composer.p(false)
            } else {
                // next is the gate's inner condition, and it may be null.
                val next = gate.inner
                composer.a0(1833090461)
                val icon = dr1.D()
                val context = composer.j(LocalContext) as Context
                // With an inner condition the title uses the "until" form. When lz2.t holds it
                // uses the form naming both B and A, and otherwise the plain form.
                val title = if (next != null) {
                    context.getString(R.string.cond_header_after_gate_until, lz2.B(context, gate))
                } else if (lz2.t(gate)) {
                    context.getString(R.string.cond_header_after_gate_back, lz2.B(context, gate), lz2.A(context, gate))
                } else {
                    context.getString(R.string.cond_header_after_gate, lz2.B(context, gate))
                }
                // listOfNotNull gives an empty list when next is null. expanded is then false and
                // defaults is 0, so cond_no_conditions never shows for a gate.
                val children = listOfNotNull(next)
                val shifted = dirty shl 9
                // Only gates with an inner condition expand. defaults 0 lets the false passed here
                // take effect.
                ConditionGroup(
                    icon, title, condition, children, usedModifier!!, usedClick, if (next == null) false else expanded,
                    composer, ((dirty shl 6) and 0x380) or 0x1200 or (0xe000 and shifted) or (0x70000 and shifted), 0
                )
                composer.p(false)
            }
            composer.p(false)
        } else if (condition is ContainsNode) {
            composer.a0(1833117922)
            val icon = StepConditionRow.iconFor(condition)
            // durationMillis is formatted by CommonViews.formatDuration and passed as the only
            // format argument of cond_header_timer.
            val title = q14.H(R.string.cond_header_timer, arrayOf<Any?>(CommonViews.formatDuration(composer.j(LocalContext) as Context, condition.durationMillis)), composer)
            val children = listOf(condition.inner)
            val shifted = dirty shl 9
            ConditionGroup(
                icon, title, condition, children, usedModifier!!, usedClick, false, composer,
                (0xe000 and shifted) or (((dirty shl 6) and 0x380) or 0x1200) or (0x70000 and shifted), 64
            )
            composer.p(false)
        } else if (condition is MatchNode) {
            composer.a0(1833129564)
            val icon = StepConditionRow.iconFor(condition)
            // Edge ordinal 0 gives the rising title and 1 the falling title. Any other ordinal
            // throws.
            val labelRes = when (condition.edge.ordinal) {
                0 -> R.string.cond_header_latch_rising
                1 -> R.string.cond_header_latch_falling
                else -> throw NoWhenBranchMatchedException()
            }
            val title = q14.H(labelRes, arrayOf<Any?>(CommonViews.formatDuration(composer.j(LocalContext) as Context, condition.durationMillis)), composer)
            val children = listOf(condition.inner)
            val shifted = dirty shl 9
            ConditionGroup(
                icon, title, condition, children, usedModifier!!, usedClick, false, composer,
                (0xe000 and shifted) or (((dirty shl 6) and 0x380) or 0x1200) or (0x70000 and shifted), 64
            )
            composer.p(false)
        } else if (condition is WrapperNode) {
            composer.a0(1833150968)
            val icon = StepConditionRow.iconFor(condition)
            val context = composer.j(LocalContext) as Context
            // Gate titles make the same three-way choice as the after-gate titles above, using the
            // cond_header_gate strings: a form with an inner condition, a back form, or a for-good
            // form.
            val next = condition.inner
            val title = if (next != null) {
                context.getString(R.string.cond_header_gate, lz2.B(context, condition))
            } else if (lz2.t(condition)) {
                context.getString(R.string.cond_header_gate_back, lz2.B(context, condition), lz2.A(context, condition))
            } else {
                context.getString(R.string.cond_header_gate_for_good, lz2.B(context, condition))
            }
            val children = listOfNotNull(next)
            val shifted = dirty shl 9
            ConditionGroup(
                icon, title, condition, children, usedModifier!!, usedClick, if (next == null) false else expanded, composer,
                (0xe000 and shifted) or (((dirty shl 6) and 0x380) or 0x1200) or (0x70000 and shifted), 0
            )
            composer.p(false)
        } else {
            composer.a0(1833176295)
            // The condition, modifier and onClick bits keep their positions, and 8 is added so the
            // chip checks its condition with composer.h. LeafConditionChip takes changed as its
            // first argument.
            LeafConditionChip(
                (dirty and 0xe) or 8 or (dirty and 0x70) or (dirty and 0x380), condition, usedClick, composer,
                usedModifier!!
            )
            composer.p(false)
        }
    } else {
        composer.U()
    }
    val scope = composer.t()
    if (scope != null) {
        // The restart lambda gets the modifier and click after any defaults were applied, together
        // with the original changed and defaults.
        scope.d = gk0(condition, usedModifier, usedClick, changed, defaults)
    }
}

/**
 * Icon, title and subtitle come from leafChipData. When it returns a packageName, that app's icon
 * replaces the vector icon.
 */
@Suppress("FunctionName")
fun LeafConditionChip(changed: Int, condition: StyleNode, onClick: ((StyleNode) -> Unit)?, composer: mq1, modifier: qx2) {
    composer.b0(-1501791905)
    // Bit 8 works as in ConditionNode, choosing composer.h for the condition check.
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.f(condition) else composer.h(condition)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 32 else 16)
    }
    // onClick's slot 0x180 is filled from composer.h when the caller left it at zero.
    val dirty2 = if ((changed and 0x180) == 0) dirty or (if (composer.h(onClick)) 256 else 128) else dirty
    // This is the same 0x93 and 146 test as in ConditionNode, applied to dirty2.
    if (composer.R(dirty2 and 1, (dirty2 and 0x93) != 146)) {
        val context = composer.j(LocalContext) as Context
        // leafChipData throws for composite conditions, so this chip works only for leaves.
        // ConditionNode sends it only conditions that are none of the six composite types.
        val data = leafChipData(condition, context)
        val packageName = data.packageName
        var appIcon: ImageBitmap? = null
        // Without a package there is no icon lookup, and appIcon stays null.
        if (packageName == null) {
            composer.a0(792174625)
            composer.p(false)
        } else {
            composer.a0(792174626)
            val packageChanged = composer.f(packageName)
            var remembered = composer.O()
            if (packageChanged || remembered == Composer.Empty) {
                val cache = AppIconCache.icons
                // AppIconCache is shared by all chips, so a cache hit skips loading. The remember
                // around it is keyed on packageName.
                val cached = cache.get(packageName) as ImageBitmap?
                if (cached != null) {
                    appIcon = cached
                } else {
                    // Any failure, for example a package that is not installed, leaves appIcon
                    // null and the chip falls back to data.icon. Failures are not cached.
                    val drawable: Drawable? = try {
                        // The lookup goes through the context's PackageManager by package name.
                        context.packageManager.getApplicationIcon(packageName)
                    } catch (e: Throwable) {
                        null
                    }
                    if (drawable != null) {
                        // The icon is rasterised at 96 by 96 before it is cached.
                        val bitmap = drawable.toBitmap(96, 96)
                        val created = bitmap.asImageBitmap()
                        appIcon = created
                        cache.put(packageName, created)
                    }
                }
                // appIcon, including null after a failed load, is what gets passed to composer.j0
                // and taken as remembered.
                composer.j0(appIcon)
                remembered = appIcon
            }
            // When neither packageChanged nor an empty slot holds, appIcon comes from composer.O()
            // and not from AppIconCache.
            appIcon = remembered as ImageBitmap?
            composer.p(false)
        }
        // Example: modifier's 0x30 in dirty2 shifted right by 3 gives 0x6, condition's 0x6 shifted
        // left by 3 gives 0x30, and onClick's 0x380 stays in place, which matches
        // conditionClickModifier's slots.
        val chipModifier = conditionClickModifier(
            ((dirty2 shr 3) and 0xe) or 0x40 or ((dirty2 shl 3) and 0x70) or (dirty2 and 0x380), condition, onClick,
            composer, modifier
        )
        val centerAlignment = h12.r
        val rowPolicy: MeasurePolicy = s14.a(Arrangements.start, centerAlignment, composer, 48)
        val rowHash = composer.T.hashCode()
        val rowLocals = composer.l()
        val rowMaterialized: Modifier = zg.C(composer, chipModifier)
        composer.d0()
        val factory = te2.W
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.m0()
        }
        val setMeasurePolicy = y24.o
        n04.E(setMeasurePolicy, composer, rowPolicy)
        val setLocalMap = y24.n
        n04.E(setLocalMap, composer, rowLocals)
        val setCompositeHash = y24.p
        n04.E(setCompositeHash, composer, rowHash)
        n04.A(composer)
        val setModifier = y24.m
        n04.E(setModifier, composer, rowMaterialized)
        val base = nx2.a
        // A loaded app icon replaces data.icon completely, and the two are never drawn together.
        if (appIcon != null) {
            composer.a0(1178266901)
            lr1.appIconImage(appIcon, null, tg.o(yd4.n(base, 20.0f), g14.a(6.0f)), null, composer, 48, 248)
            composer.p(false)
        } else {
            composer.a0(1178526061)
            val icon = data.icon
            val tint = (composer.j(lf0.a) as jf0).s
            t22.a(icon, null, yd4.n(base, 20.0f), tint, composer, 432, 0)
            composer.p(false)
        }
        d14.i(composer, yd4.r(base, 10.0f))
        val textModifier = jf2(1.0f, true)
        val columnPolicy: MeasurePolicy = sf0.a(Arrangements.top, h12.t, composer, 0)
        val columnHash = composer.T.hashCode()
        val columnLocals = composer.l()
        val columnMaterialized: Modifier = zg.C(composer, textModifier)
        composer.d0()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.m0()
        }
        n04.E(setMeasurePolicy, composer, columnPolicy)
        n04.E(setLocalMap, composer, columnLocals)
        gi0.u(columnHash, composer, setCompositeHash, composer)
        n04.E(setModifier, composer, columnMaterialized)
        val title = data.title
        val typography = b15.a
        val titleStyle = (composer.j(typography) as z05).k
        val colors = lf0.a
        gt4.b(
            title, null, (composer.j(colors) as jf0).q, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            titleStyle, composer, 0, 0, 131066
        )
        // A second text line is added only when data.subtitle is not null.
        if (data.subtitle != null) {
            composer.a0(-1970346477)
            val subtitle = data.subtitle
            val subtitleStyle = (composer.j(typography) as z05).l
            gt4.b(
                subtitle, null, (composer.j(colors) as jf0).s, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                subtitleStyle, composer, 0, 0, 131066
            )
            composer.p(false)
        } else {
            composer.a0(-1970138467)
            composer.p(false)
        }
        composer.p(true)
        composer.p(true)
    } else {
        composer.U()
    }
    val scope = composer.t()
    if (scope != null) {
        // The restart lambda gets the passed modifier and onClick with the original changed value.
        scope.d = i5(condition, modifier, onClick, changed, 10.toByte())
    }
}

/**
 * The tier is checked first. Below requiredTier, the capabilities are not looked at and the action
 * offers an upgrade. At or above it, every capability not granted is listed in set order and
 * requested together.
 */
fun checkRequirements(
    context: Context,
    capabilities: Set<*>,
    onRequest: (List<*>) -> Unit,
    requiredTier: Tier,
    onUpgrade: (Tier) -> Unit,
): RequirementStatus {
    // An equal tier counts as enough, because the check is compareTo(requiredTier) >= 0.
    if (TierState.current().compareTo(requiredTier) >= 0) {
        val missing = ArrayList<Any?>()
        for (item in capabilities) {
            // Each item must be a Capability. Anything else makes the cast throw
            // ClassCastException.
            val capability = item as Capability
            if (!capability.isGranted(context)) {
                missing.add(item)
            }
        }
        // When everything is granted, the status is satisfied, with an NoOpAction action and no message.
        if (missing.isEmpty()) {
            return RequirementStatus(NoOpAction(16.toByte()), null, true)
        }
        // Example: two missing capabilities give cap_needed_one with their CapabilityLabel texts
        // joined by ", ".
        val message = context.getString(
            R.string.cap_needed_one,
            CollectionUtils.joinToString(missing, ", ", null, null, CapabilityLabel(context, 7.toByte()), 30)
        )
        // RequestMissingAction holds the missing list and onRequest, and the status is not
        // satisfied.
        return RequirementStatus(RequestMissingAction(missing, onRequest), message, false)
    }
    // The tier's labelRes fills tier_needed_one, and the upgrade action carries onUpgrade and
    // requiredTier.
    val message = context.getString(R.string.tier_needed_one, context.getString(requiredTier.labelRes))
    return RequirementStatus(UpgradeTierAction(onUpgrade, requiredTier, 4.toByte()), message, false)
}
