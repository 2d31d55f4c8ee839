package unnamed;
import kotlin.jvm.internal.FunctionBase;
import kotlin.Unit;

import android.content.Context;

import com.sepamo.app.R;

/**
 * Three composable bodies moved out of the class ConditionCards calls ComposeLambdaBlock (its kinds 1, 2 and 4:
 * the alert navigation host, the date picker's content, a step card; kind 3 is back in ComposeLambdaBlock). $kind selects the body, and the eight
 * generic slots hold its captures, whose types differ per kind. Each constructor fixes both the
 * kind and which slot holds what, so the casts in invoke must match the constructor that built the
 * instance.
 */
public final class GateLambdaBlock implements TwoArgFunction {
    public final byte $kind;
    public final java.lang.Object eighth;
    public final java.lang.Object fifth;
    public final java.lang.Object first;
    public final java.lang.Object fourth;
    public final java.lang.Object seventh;
    public final java.lang.Object second;
    public final java.lang.Object sixth;
    public final java.lang.Object third;

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        byte kind = $kind;
        Unit result = Unit.INSTANCE;
        java.lang.Object eighth = this.eighth;
        java.lang.Object seventh = this.seventh;
        java.lang.Object first = this.first;
        java.lang.Object sixth = this.sixth;
        java.lang.Object fourth = this.fourth;
        java.lang.Object second = this.second;
        java.lang.Object fifth = this.fifth;
        java.lang.Object third = this.third;

        switch (kind) {
            case 1: {
                DeckViewModel deckViewModel = (DeckViewModel) first;
                SearchModel searchModel = (SearchModel) third;
                ValueMapper onEdit = (ValueMapper) second;
                ValueMapper onSave2 = (ValueMapper) fourth;
                ValueMapper onClear2 = (ValueMapper) fifth;
                ValueMapper onBack2 = (ValueMapper) sixth;
                ValueMapper onDeleteRequest2 = (ValueMapper) seventh;
                ValueMapper canDeleteReason2 = (ValueMapper) eighth;
                UiComposer composer2 = (UiComposer) obj;
                AlertUiSupport.PlandoNavHost(deckViewModel, searchModel, onEdit, onSave2, onClear2, onBack2, onDeleteRequest2, canDeleteReason2, composer2, Composer.updateChangedFlags(1));
                return result;
            }
            case 2: {
                // The Long may be null, and it is passed to the picker unchanged.
                java.lang.Long l = (java.lang.Long) first;
                ValueMapper esComposer3 = (ValueMapper) second;
                CalendarModel calendarModel = (CalendarModel) third;
                IntRangeValue intRangeValue = (IntRangeValue) fourth;
                DateFormatter dateFormatter = (DateFormatter) fifth;
                Section section = (Section) sixth;
                PickerColors pickerColors = (PickerColors) seventh;
                PickerSettings pickerSettings = (PickerSettings) eighth;
                UiComposer composer3 = (UiComposer) obj;
                DatePickerContent.content(l, esComposer3, calendarModel, intRangeValue, dateFormatter, section, pickerColors, pickerSettings, composer3, Composer.updateChangedFlags(1));
                return result;
            }
            // Every kind other than 0 to 3 lands here. The StepCard constructor sets kind 4.
            default: {
                Line line3 = (Line) third;
                Action onRemove = (Action) fifth;
                ValueMapper onChange = (ValueMapper) second;
                ValueMapper onKeyChange = (ValueMapper) fourth;
                Action canRunCondition = (Action) sixth;
                ValueMapper esComposer2 = (ValueMapper) first;
                ValueMapper block = (ValueMapper) seventh;
                ComposeModifier title = (ComposeModifier) eighth;
                UiComposer composer5 = (UiComposer) obj;
                ComposeHelpers.StepCard(line3, onRemove, onChange, onKeyChange, canRunCondition, esComposer2, block, title, composer5, Composer.updateChangedFlags(9));
                return result;
            }
        }
    }

    /**
     * The int is unused. The mapper passed sixth is stored in first.
     */
    public GateLambdaBlock(Line line, Action onRemove, ValueMapper onChange, ValueMapper onKeyChange, Action canRunCondition, ValueMapper mapper, ValueMapper block, ComposeModifier composeModifier, int i) {
        this.$kind = 4;
        this.third = line;
        this.fifth = onRemove;
        this.second = onChange;
        this.fourth = onKeyChange;
        this.sixth = canRunCondition;
        this.first = mapper;
        this.seventh = block;
        this.eighth = composeModifier;
    }

    /**
     * The int is unused, and the slots follow the parameter order.
     */
    public GateLambdaBlock(java.lang.Long l, ValueMapper mapper, CalendarModel calendarModel, IntRangeValue intRangeValue, DateFormatter dateFormatter, Section section, PickerColors pickerColors, PickerSettings pickerSettings, int i) {
        this.$kind = 2;
        this.first = l;
        this.second = mapper;
        this.third = calendarModel;
        this.fourth = intRangeValue;
        this.fifth = dateFormatter;
        this.sixth = section;
        this.seventh = pickerColors;
        this.eighth = pickerSettings;
    }
}
