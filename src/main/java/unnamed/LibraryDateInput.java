/*
 * Stores a kind byte and five untyped slots, and invoke builds a value from them. Kind 13 gives a
 * mutable state holding the input text parsed and reformatted as a date, and kind 14 gives a new
 * DateRangeState. The three constructors differ only in argument order, so a caller must pick the
 * one that places each object in the slot invoke casts it from.
 */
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
 * ActionTask's kinds 13 and 14, moved out verbatim: 13 is material3's date input text, formatted
 * through its Kotlin-internal androidx.compose.material3.internal.CalendarModel and DateInputFormat;
 * 14 is rememberDateRangePickerState's remember lambda, which builds the package-private
 * DateRangePickerStateImpl (the build calls the public rememberDateRangePickerState itself, so this
 * copy is its duplicate). Left out of the build.
 */
public final class LibraryDateInput implements ActionCallback
{
    public final byte $$kind;
    public final Object fourth;
    public final Object third;
    public final Object second;
    public final Object fifth;
    public final Object first;

    /**
     * Kind 13 expects these types: fourth DateFormatter, third CalendarSource, second
     * InputDateFormat, fifth Locale, and first a MutableState2 holding InputValue. Kind 14 expects
     * fourth and first as Long start and end, third YearRange, second DateFilter and fifth Locale.
     * A wrong type fails with ClassCastException only when invoke runs.
     */
    public LibraryDateInput(byte kind, MutableState2 first, Object fourth, Object third, Object second, Object fifth) {
        this.$$kind = kind;
        this.fourth = fourth;
        this.third = third;
        this.second = second;
        this.fifth = fifth;
        this.first = first;
    }

    public LibraryDateInput(Object fourth, Object second, Object fifth, MutableState2 first, MutableState2 third, byte kind) {
        this.$$kind = kind;
        this.fourth = fourth;
        this.second = second;
        this.fifth = fifth;
        this.first = first;
        this.third = third;
    }

    public LibraryDateInput(Object fourth, Object first, Object third, Object second, Object fifth, byte kind) {
        this.$$kind = kind;
        this.fourth = fourth;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke() {
        byte kind = this.$$kind;
        int index = 0;
        String empty = "";
        ReminderTime endTime = null;
        String optionalText = null;
        Object found = null;
        switch (kind) {
            case 13: {
                DateFormatter formatter = (DateFormatter) fourth;
                CalendarSource calendar = (CalendarSource) third;
                InputDateFormat format = (InputDateFormat) second;
                Locale locale = (Locale) fifth;
                MutableState2 inputState = (MutableState2) first;
                // Empty text gives a state holding the empty string and skips parsing; otherwise
                // the text is parsed with the format's pattern and locale, then formatted back.
                // Each call returns a new state.
                return States.mutableOf(((InputValue) inputState.getValue()).content.text.length() > 0
                        ? formatter.format(calendar.parse(((InputValue) inputState.getValue()).content.text, format.pattern, locale), locale)
                        : empty);
            }
            case 14: {
                Long start = (Long) fourth;
                Long end = (Long) first;
                YearRange yearRange = (YearRange) third;
                DateFilter filter = (DateFilter) second;
                Locale locale = (Locale) fifth;
                // Start and end pass through as boxed Longs, so a null stays null.
                return new DateRangeState(start, end, yearRange, 0, filter, locale);
            }
            default:
                // Any kind other than 13 or 14 throws, and the message names the kind.
                throw new IllegalArgumentException("LibraryDateInput kind " + kind);
        }
    }
}
