package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.sepamo.app.R
import java.util.Locale

@Suppress("UNCHECKED_CAST")
private fun emit(composer: Any?, content: @Composable () -> Unit) {
    (content as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer as androidx.compose.runtime.Composer, 0)
}

/** The condition forms' fixed texts: button contents (scope, composer, changed) and field label slots (composer, changed). */
object ConditionFieldLabels {
    /** The contact-event form's button that picks another person. */
    @JvmField
    val personActionLabel: Any = { _: Any?, composer: Any?, _: Any? -> emit(composer) { Text(stringResource(R.string.cev_change_person)) } }

    /** Its days-before field (the field between the event kinds and On the day). */
    @JvmField
    val eventLabelFieldLabel: Any = { composer: Any?, _: Any? -> emit(composer) { Text(stringResource(R.string.acond_gate_back_days)) } }

    @JvmField
    val eventLabelFieldHint: Any = { composer: Any?, _: Any? -> emit(composer) { Text(stringResource(R.string.cev_label_hint)) } }

    @JvmField
    val wifiNameFieldLabel: Any = { composer: Any?, _: Any? -> emit(composer) { Text(stringResource(R.string.acond_wifi_name)) } }

    /** The calendar form's title-keyword field (DateRangeContent): label and placeholder. */
    @JvmField
    val calendarTitleLabel: Any = { composer: Any?, _: Any? -> emit(composer) { Text(stringResource(R.string.acond_cal_title_field)) } }

    @JvmField
    val calendarTitleHint: Any = { composer: Any?, _: Any? -> emit(composer) { Text(stringResource(R.string.add_ph_calendar)) } }

    /** The calendar form's minutes-before field. */
    @JvmField
    val calendarMinutesLabel: Any = { composer: Any?, _: Any? -> emit(composer) { Text(stringResource(R.string.acond_cal_minutes_before)) } }

    /** The place form's name field placeholder (LambdaDispatcher kind 3). */
    @JvmField
    val placeNameHint: Any = { composer: Any?, _: Any? -> emit(composer) { Text(stringResource(R.string.acond_place_name_hint)) } }

    /** The weather form's rain-chance field (FormSectionsLambda): its placeholder and its suffix. */
    @JvmField
    val rainUnit: Any = { composer: Any?, _: Any? -> emit(composer) { Text("%") } }

    /** It stands in the field's suffix slot, a composable (a keyboard there crashed the form): the unit. */
    @JvmField
    val rainKeyboard: Any = rainUnit

    /** The weather form's temperature field's unit suffix. */
    @JvmField
    val temperatureUnit: Any = { composer: Any?, _: Any? -> emit(composer) { Text("°") } }

    /** The date-rule form's every-N-days and day-of-month fields. */
    @JvmField
    val everyNDaysLabel: Any = { composer: Any?, _: Any? -> emit(composer) { Text(stringResource(R.string.dr_every_n_label)) } }

    @JvmField
    val dayOfMonthLabel: Any = { composer: Any?, _: Any? -> emit(composer) { Text(stringResource(R.string.dr_day_of_month_label)) } }

    /** The Wi-Fi field's button that asks for location access. */
    @JvmField
    val grantPermissionLabel: Any = { _: Any?, composer: Any?, _: Any? -> emit(composer) { Text(stringResource(R.string.cap_allow)) } }
}

/** Kind 6: the Wi-Fi field's button content: "Use <current network>". */
class PermissionRowLambda(private val wifiName: v03, private val kind: Byte) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val name = wifiName.value as String? ?: ""
        emit(composer) { Text(stringResource(R.string.acond_wifi_use_current, name)) }
        return Unit
    }
}

/**
 * The radius field's unit button (its trailing slot): shows "km" or "m" and switches the unit, showing the same
 * radius in the other unit.
 */
class TextFieldLambda(
    private val radiusMeters: Int, private val maxRadius: Int, private val onRadius: cp1, private val metric: v03, private val input: v03,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        emit(composer) {
            val km = metric.value as Boolean
            TextButton(onClick = {
                val toKm = !km
                val meters = DistanceFormat.parse(input.value as String, km) ?: radiusMeters
                metric.value = toKm
                input.value = if (toKm) StringChecks.removeSuffix(String.format(Locale.US, "%.1f", meters / 1000.0), ".0") else meters.toString()
            }) { Text(if (km) "km" else "m") }
        }
        return Unit
    }
}

/** The alert form's field labels and its preview button's text (FormSectionsLambda variant 0), and a sound's name. */
object AlertLabels {
    @JvmField
    val titleLabel: Any = { composer: Any?, _: Any? -> emit(composer) { Text(stringResource(R.string.alert_title_label)) } }

    @JvmField
    val messageLabel: Any = { composer: Any?, _: Any? -> emit(composer) { Text(stringResource(R.string.alert_message_label)) } }

    @JvmField
    val durationLabel: Any = { composer: Any?, _: Any? -> emit(composer) { Text(stringResource(R.string.alert_duration_label)) } }

    @JvmField
    val escalateAfterLabel: Any = { composer: Any?, _: Any? -> emit(composer) { Text(stringResource(R.string.alert_escalate_after_label)) } }

    /** The second escalate field: how many more times the alert is posted (AppStepActions' snooze count). */
    @JvmField
    val escalateMessageLabel: Any = { composer: Any?, _: Any? -> emit(composer) { Text(stringResource(R.string.alert_escalate_count_label)) } }

    @JvmField
    val previewLabel: Any = { _: Any?, composer: Any?, _: Any? -> emit(composer) { Text(stringResource(R.string.alert_preview)) } }

    /** The first commit's AppUiHelpers.alertSoundLabel. */
    @JvmStatic
    fun soundLabel(context: android.content.Context, sound: AlertSound): String = AppUiHelpers.alertSoundLabel(context, sound)
}
