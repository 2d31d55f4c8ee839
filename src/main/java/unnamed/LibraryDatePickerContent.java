package unnamed;
import kotlin.Unit;

/**
 * GateLambdaBlock's kind 2, moved out verbatim with its constructor: the restart of material3's internal
 * DatePickerContent (DateFormatter, Section, PickerColors, PickerSettings: library internals with no public counterpart).
 */
public final class LibraryDatePickerContent implements TwoArgFunction {
    public final byte $kind;
    public final java.lang.Object first, second, third, fourth, fifth, sixth, seventh, eighth;

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        return invoke($kind, first, second, third, fourth, fifth, sixth, seventh, eighth, obj);
    }

    /** The body over the block's eight slots and its composer (obj). */
    static java.lang.Object invoke(byte kind, java.lang.Object first, java.lang.Object second, java.lang.Object third, java.lang.Object fourth,
            java.lang.Object fifth, java.lang.Object sixth, java.lang.Object seventh, java.lang.Object eighth, java.lang.Object obj) {
        Unit result = Unit.INSTANCE;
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
        }
        return result;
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
