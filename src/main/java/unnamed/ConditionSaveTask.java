package unnamed;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import android.appwidget.AppWidgetHost;
import android.content.Context;
import android.content.Intent;
import com.sepamo.app.R;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The condition cards' saves (moved from ActionTask, its kinds 0 to 4): the app-usage card's (after it opens
 * the usage-access settings), the place card's, the time-range card's, the sustained card's and the
 * device-state card's. $$kind picks the branch in invoke(), and the five Object slots hold whatever that
 * branch casts them to.
 */
public final class ConditionSaveTask implements ActionCallback
{
    public final byte $$kind;
    public final Object fourth;
    public final Object third;
    public final Object second;
    public final Object fifth;
    public final Object first;

    public ConditionSaveTask(Transformer second, Object fourth, MutableState2 first, MutableState2 third, MutableState2 fifth, byte kind) {
        this.$$kind = kind;
        this.second = second;
        this.fourth = fourth;
        this.first = first;
        this.third = third;
        this.fifth = fifth;
    }

    public ConditionSaveTask(Transformer second, Object fourth, Object third, Object fifth, MutableState2 first, byte kind) {
        this.$$kind = kind;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
        this.first = first;
    }

    /** The time-range card's save (kind 2) as ConditionCards.TimeRangeCondition holds hasEnd (v03: the same MutableState object). */
    public ConditionSaveTask(Transformer second, Object fourth, Object third, Object fifth, v03 first, byte kind) {
        this(second, fourth, third, fifth, (MutableState2) first, kind);
    }

    public ConditionSaveTask(MutableState2 first, Transformer second, StyleNode fourth, MutableState2 third, MutableState2 fifth, byte kind) {
        this.$$kind = kind;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
    }

    /**
     * Always kind 0, the usage-access settings branch.
     */
    public ConditionSaveTask(Context fourth, MutableState2 first, Transformer second, String fifth, MutableState2 third) {
        this.$$kind = 0;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        byte kind = this.$$kind;
        // These locals are shared by every branch: index is used only by the capability scan in
        // case 8, and found holds whichever value that branch later reads.
        int index = 0;
        String empty = "";
        ReminderTime endTime = null;
        String optionalText = null;
        Object found = null;
        switch (kind) {
            case 0: {
                Context context = (Context) fourth;
                MutableState2 appState = (MutableState2) first;
                Transformer onSave = (Transformer) second;
                String ruleId = (String) fifth;
                MutableState2 dialogState = (MutableState2) third;
                // The flag is Intent.FLAG_ACTIVITY_NEW_TASK, needed to start an activity from a
                // Context that may not be an Activity.
                context.startActivity(new Intent("android.settings.USAGE_ACCESS_SETTINGS").addFlags(268435456));
                String value = (String) appState.getValue();
                // Nothing is saved while no app is chosen, but the dialog below is closed either
                // way.
                if (value != null) {
                    // An existing rule keeps its id, so saving replaces it instead of adding a
                    // copy.
                    String id = ruleId == null ? FragmentStateUtil.randomUuid() : ruleId;
                    onSave.map(new LinkNode(value, id));
                }
                dialogState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 1: {
                MutableState2 placeState = (MutableState2) first;
                Transformer onSave = (Transformer) second;
                OptionNode existing = (OptionNode) fourth;
                MutableState2 nameState = (MutableState2) third;
                MutableState2 radiusState = (MutableState2) fifth;
                PlaceInfo place = (PlaceInfo) placeState.getValue();
                if (place != null) {
                    String id;
                    if (existing == null || (id = existing.id) == null) {
                        id = FragmentStateUtil.randomUuid();
                    }
                    String name = StringChecks.trim((String) nameState.getValue()).toString();
                    String description = place.description;
                    GeoPoint location = place.location;
                    double latitude = location.latitude;
                    double longitude = location.longitude;
                    // The radius is cut to a whole number before widening, e.g. 150.7 becomes
                    // 150.0.
                    double radius = ((Number) radiusState.getValue()).intValue();
                    onSave.map(new OptionNode(id, name, description, latitude, longitude, radius));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Transformer onSave = (Transformer) second;
                GroupNode existing = (GroupNode) fourth;
                androidx.compose.material3.TimePickerState startPicker = (androidx.compose.material3.TimePickerState) third;
                androidx.compose.material3.TimePickerState endPicker = (androidx.compose.material3.TimePickerState) fifth;
                MutableState2 hasEndState = (MutableState2) first;
                String id;
                if (existing == null || (id = existing.id) == null) {
                    id = FragmentStateUtil.randomUuid();
                }
                ReminderTime startTime = new ReminderTime(startPicker.getHour(), startPicker.getMinute(), 0, 0);
                // With no end selected, endTime stays null and the window has no end.
                if ((Boolean) hasEndState.getValue()) {
                    endTime = new ReminderTime(endPicker.getHour(), endPicker.getMinute(), 0, 0);
                    found = endTime;
                }
                onSave.map(new GroupNode(id, startTime, endTime));
                return Unit.INSTANCE;
            }
            case 3: {
                MutableState2 targetState = (MutableState2) first;
                Transformer onSave = (Transformer) second;
                MatchNode existing = (MatchNode) fourth;
                MutableState2 minutesState = (MutableState2) third;
                MutableState2 modeState = (MutableState2) fifth;
                StyleNode target = (StyleNode) targetState.getValue();
                if (target != null) {
                    String id;
                    if (existing == null || (id = existing.id) == null) {
                        id = FragmentStateUtil.randomUuid();
                    }
                    // Fractional minutes are dropped before scaling, e.g. 2.5 minutes gives 2 *
                    // 60000 = 120000 ms.
                    long durationMs = 60000L * (long) ((Number) minutesState.getValue()).floatValue();
                    Trigger mode = (Trigger) modeState.getValue();
                    onSave.map(new MatchNode(id, target, durationMs, mode));
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Transformer onSave = (Transformer) second;
                DeviceStateCondition existing = (DeviceStateCondition) fourth;
                MutableState2 typeState = (MutableState2) first;
                MutableState2 levelState = (MutableState2) third;
                MutableState2 nameState = (MutableState2) fifth;
                String id;
                if (existing == null || (id = existing.id) == null) {
                    id = FragmentStateUtil.randomUuid();
                }
                DeviceSignal type = (DeviceSignal) typeState.getValue();
                Integer level;
                if ((DeviceSignal) typeState.getValue() == DeviceSignal.BATTERY_LOW) {
                    Integer parsed = NumberParsing.toIntOrNull((String) levelState.getValue());
                    // Unparsable input falls back to 20; parsed values are clamped to 1..100, so
                    // "150" gives 100 and "0" gives 1.
                    level = parsed != null ? kotlin.ranges.RangesKt.coerceIn(parsed.intValue(), 1, 100) : 20;
                } else {
                    // Only BATTERY_LOW carries a level.
                    level = null;
                }
                // A name is kept only for ON_WIFI and BLUETOOTH_CONNECTED and only when not blank;
                // otherwise null is passed.
                if ((DeviceSignal) typeState.getValue() == DeviceSignal.ON_WIFI || (DeviceSignal) typeState.getValue() == DeviceSignal.BLUETOOTH_CONNECTED) {
                    String name = (String) nameState.getValue();
                    if (!StringChecks.isBlank(name)) {
                        optionalText = name;
                        found = optionalText;
                    }
                }
                onSave.map(new DeviceStateCondition(id, type, level, optionalText));
                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
