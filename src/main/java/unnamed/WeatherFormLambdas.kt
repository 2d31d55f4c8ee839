@file:OptIn(ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.DatePickerState
import com.sepamo.app.R
import java.time.Instant
import java.time.ZoneOffset

/*
 * The lambdas of the weather form's pieces (WeatherFormParts): the chips of the forecast window,
 * its hours, from/until/date tabs, the location choice, the categories and above/below, the
 * effects that hand the picked times and date on, and the pieces' restart blocks.
 */

/** Which field of the "between times" window the picker edits, in WeatherFormParts' ordinal order. */
enum class WindowField { Start, End, Date }

/** The span a forecast window starts with when it is picked: the next hours keep their count (3 by default), "between" takes the picked times and date. */
private fun spanFor(phase: Phase, span: ForecastSpan?, start: TimePickerState, end: TimePickerState, date: ReminderDate?): ForecastSpan? = when (phase) {
    Phase.NEXT_HOURS -> ForecastSpan(span?.hours ?: 3, null, null, null)
    Phase.BETWEEN -> ForecastSpan(null, ReminderTime(start.hour, start.minute, 0, 0), ReminderTime(end.hour, end.minute, 0, 0), date)
    else -> null
}

@Composable
private fun Chip(label: String, selected: Boolean, onClick: () -> Unit) {
    FilterChip(selected, onClick, { Text(label) })
}

/** A FlowRow body (scope, composer, changed) from a composable block. */
abstract class FlowRowBody : Function3<Any?, Any?, Any?, Any?> {
    abstract val body: @Composable () -> Unit

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = (body as Function2<Any?, Any?, Any?>).invoke(composer, changed)
}

/** The forecast window's choices (kind 5): a pick hands the window on with its starting span. */
class ForecastWindowChips(
    @JvmField val options: List<*>, @JvmField val option: Phase, @JvmField val onChange: Function2<Any?, Any?, *>, @JvmField val span: ForecastSpan?,
    @JvmField val start: TimePickerState, @JvmField val end: TimePickerState, @JvmField val date: MutableState<Any?>, @JvmField val kind: Byte,
) : FlowRowBody() {
    override val body: @Composable () -> Unit = {
        for (choice in options) {
            val pair = choice as kotlin.Pair<*, *>
            val phase = pair.first as Phase
            Chip(pair.second as String, phase == option) {
                onChange.invoke(phase, spanFor(phase, span, start, end, date.value as ReminderDate?))
            }
        }
    }
}

/**
 * Kind 24: the next-hours counts (ForecastSpan.hourOptions), each handing on "next hours" with its
 * count; kind 23: the weather categories, the first commit's toggle chips (ComposeContentLambda kind 23).
 */
class PairedContent(@JvmField val first: Any?, @JvmField val onChange: Any, @JvmField val kind: Byte) : FlowRowBody() {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        if (kind.toInt() == 23) ComposeContentLambda(first, onChange, kind).invoke(scope, composer, changed) else super.invoke(scope, composer, changed)

    @Suppress("UNCHECKED_CAST")
    override val body: @Composable () -> Unit = {
        val span = first as ForecastSpan?
        for (hours in ForecastSpan.hourOptions) {
            val count = hours as Int
            Chip(pluralStringResource(R.plurals.forecast_next_hours, count, count), span?.hours == count) {
                (onChange as Function2<Any?, Any?, *>).invoke(Phase.NEXT_HOURS, ForecastSpan(count, null, null, null))
            }
        }
    }
}

/** Where the weather is read: the current location (checked) or a chosen place. */
class ToggleContent(@JvmField val onChange: Function1<Any?, *>, @JvmField val checked: Boolean) : FlowRowBody() {
    override val body: @Composable () -> Unit = {
        Chip(stringResource(R.string.loc_current_location), checked) { onChange.invoke(true) }
        Chip(stringResource(R.string.acond_step_choose_place), !checked) { onChange.invoke(false) }
    }
}

/** Kind 28: one chip per (value, label) choice; a pick hands the value on. */
class ChoiceRowContent(@JvmField val choices: List<*>, @JvmField val selected: Any?, @JvmField val onChange: Function1<Any?, *>, @JvmField val kind: Byte) :
    FlowRowBody() {
    override val body: @Composable () -> Unit = {
        for (choice in choices) {
            val pair = choice as kotlin.Pair<*, *>
            Chip(pair.second as String, pair.first == selected) { onChange.invoke(pair.first) }
        }
    }
}

/** The "between times" tabs: the date (any day until one is picked) and, with a date, going back to any day. */
class PhaseTabs(@JvmField val date: MutableState<Any?>, @JvmField val field: MutableState<Any?>, @JvmField val kind: Byte) : FlowRowBody() {
    override val body: @Composable () -> Unit = {
        val picked = date.value as ReminderDate?
        val label = picked?.let { TimeFields.twoDigits(it.date.dayOfMonth) + "." + TimeFields.twoDigits(it.date.monthValue) + "." }
            ?: stringResource(R.string.acontent_countdown_pick_date)
        Chip(label, field.value == WindowField.Date) { field.value = WindowField.Date }
        if (picked != null) {
            Chip(stringResource(R.string.forecast_any_day), false) {
                date.value = null
                field.value = WindowField.Start
            }
        }
    }
}

/** The from (kind 10) and until (kind 11) chips' taps: the picker edits that time. */
class PhaseSelectAction(@JvmField val field: MutableState<Any?>, @JvmField val kind: Byte) : ActionCallback {
    override fun invoke(): Any? {
        field.value = if (kind.toInt() == 10) WindowField.Start else WindowField.End
        return Unit
    }
}

/** Effect (kind 3): while "between times" is the window, each change of its times or date is handed on. */
class TimeWindowSync(
    @JvmField val option: Phase, @JvmField val onChange: Function2<Any?, Any?, *>, @JvmField val start: TimePickerState,
    @JvmField val end: TimePickerState, @JvmField val date: MutableState<Any?>, completion: Any?, @JvmField val kind: Byte,
) : TwoArgFunction {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (option == Phase.BETWEEN) {
            onChange.invoke(option, spanFor(option, null, start, end, date.value as ReminderDate?))
        }
        return Unit
    }
}

/** Effect (kind 21): the date picker's pick (midnight UTC of the day) becomes the window's date. */
class DateSelectionSync(@JvmField val selection: DatePickerState, @JvmField val date: MutableState<Any?>, completion: Any?, @JvmField val kind: Byte) :
    TwoArgFunction {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        selection.selectedDateMillis?.let { date.value = ReminderDate(Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC).toLocalDate()) }
        return Unit
    }
}

/** WeatherFormParts.ForecastWindowRow's restart block (kind 11). */
class ScopedUpdate(@JvmField val option: Phase, @JvmField val span: ForecastSpan?, @JvmField val onChange: TwoArgFunction, @JvmField val changed: Int,
    @JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        WeatherFormParts.ForecastWindowRow(option, span, onChange, composer as Composer, Composer.updateChangedFlags(this.changed or 1))
        return Unit
    }
}

/** WeatherFormParts.ToggleSection's restart block (kind 5). */
class ToggleUpdate(@JvmField val checked: Boolean, @JvmField val onChange: Transformer, @JvmField val changed: Int, @JvmField val kind: Byte) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        WeatherFormParts.ToggleSection(checked, onChange, composer as Composer, Composer.updateChangedFlags(this.changed or 1))
        return Unit
    }
}

/**
 * The restart blocks of WeatherFormParts.TemperatureThresholdPicker (kind 8: mode and onChange), WeatherDetailPicker (9),
 * UpdatedAgoLabel (6: the timestamp and the modifier) and WeatherUiHelpers.ForecastIconRow (2: the capability and the modifier).
 */
class ValueUpdate(@JvmField val mode: Any?, @JvmField val onChange: Any?, @JvmField val changed: Int, @JvmField val kind: Byte) :
    TwoArgFunction {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val flags = Composer.updateChangedFlags(this.changed or 1)
        when (kind.toInt()) {
            2 -> WeatherUiHelpers.ForecastIconRow(mode as CapabilityCheck, onChange as ComposeModifier?, composer as Composer, flags)
            9 -> WeatherFormParts.WeatherDetailPicker(mode as Bounds, onChange as Transformer, composer as Composer, flags)
            6 -> WeatherFormParts.UpdatedAgoLabel(mode as Long?, onChange as ComposeModifier?, composer as Composer, flags)
            else -> WeatherFormParts.TemperatureThresholdPicker(mode as ComparisonOp, onChange as Transformer, composer as Composer, flags)
        }
        return Unit
    }
}

/** UpdatedAgoLabel's restart block when it drew nothing (kind 1: no timestamp). */
class TimestampContent(@JvmField val at: Long?, @JvmField val changed: Int, @JvmField val kind: Byte) : TwoArgFunction {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        WeatherFormParts.UpdatedAgoLabel(at, null, composer as Composer, Composer.updateChangedFlags(this.changed or 1))
        return Unit
    }
}

/** WeatherFormParts.SelectionChipGroup's restart block (kind 1). */
class SelectionUpdate(@JvmField val set: Set<*>, @JvmField val onChange: Transformer, @JvmField val changed: Int, @JvmField val kind: Byte) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        WeatherFormParts.SelectionChipGroup(set, onChange, composer as Composer, Composer.updateChangedFlags(this.changed or 1))
        return Unit
    }
}
