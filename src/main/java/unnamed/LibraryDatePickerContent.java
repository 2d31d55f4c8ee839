package unnamed;
import kotlin.Unit;

/**
 * GateLambdaBlock's kind 2, moved out verbatim with its constructor: the restart of material3's internal
 * DatePickerContent (DateFormatter, Section, PickerColors, PickerSettings: library internals with no public counterpart).
 */
public final class LibraryDatePickerContent implements TwoArgFunction {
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
            default:
                return result;
        }
    }

    /**
     * The int is unused, and the slots follow the parameter order.
     */
    public LibraryDatePickerContent(java.lang.Long l, ValueMapper mapper, CalendarModel calendarModel, IntRangeValue intRangeValue, DateFormatter dateFormatter, Section section, PickerColors pickerColors, PickerSettings pickerSettings, int i) {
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
