/*
 * Handles edits to a date text field. An incoming TextFieldValue is kept only if it fits the
 * pattern length and holds only digits. Once it is as long as the pattern, it is parsed with the
 * CalendarModel and checked by the MessageFormatter, and the resulting millis or null is sent to
 * the ValueMapper. The only constructor sets kind 1, so map always takes its first branch, and
 * every path returns Unit.INSTANCE.
 */
package unnamed;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.Unit;

import java.util.Locale;

/**
 * ProcessorCallback's kind 1, moved here verbatim: material3's date input field's onValueChange
 * (DateInputTextField). Label is material3's internal DateInputFormat (pattern =
 * patternWithoutDelimiters), CalendarModel its internal CalendarModel.parse, MessageFormatter its
 * internal DateInputValidator.validate and ParsedDate its internal CalendarDate (utcTimeMillis).
 * Stays out of the build: the real DateInput does this itself.
 */
public final class LibraryProcessorCallback implements ValueMapper {

    public final byte kind;

    /**
     * Label whose pattern length bounds the input; the pattern is also passed to parseDate.
     */
    public final Object primary;
    /**
     * MutableState that receives the formatter's message, or empty text while the input is too
     * short.
     */
    public final Object second;

    /**
     * CalendarModel used to parse text that reaches the pattern length.
     */
    public final Object context;
    /**
     * MessageFormatter whose result decides whether a date is reported.
     */
    public final Object callback;

    /**
     * ValueMapper that is given the parsed UTC millis, or null when there is no usable date.
     */
    public final Object first;
    /**
     * Locale passed to both parsing and formatting.
     */
    public final Object third;

    /**
     * MutableState holding the last accepted TextFieldValue; rejected edits leave it unchanged.
     */
    public final Object fourth;

    public LibraryProcessorCallback(Label label, MutableState mutableState, ValueMapper valueMapper, CalendarModel calendarModel, Locale locale, MessageFormatter messageFormatter, MutableState mutableState2) {
        this.kind = (byte) 1;
        this.primary = label;
        this.second = mutableState;
        this.first = valueMapper;
        this.context = calendarModel;
        this.third = locale;
        this.callback = messageFormatter;
        this.fourth = mutableState2;
    }

    @Override
    public Object map(Object obj) {
        switch (this.kind) {
            case 1:
                Label label = (Label) this.primary;
                MutableState mutableState3 = (MutableState) this.second;
                ValueMapper mapper4 = (ValueMapper) this.first;
                CalendarModel calendarModel = (CalendarModel) this.context;
                Locale locale = (Locale) this.third;
                MessageFormatter messageFormatter = (MessageFormatter) this.callback;
                MutableState mutableState4 = (MutableState) this.fourth;
                TextFieldValue recoveryResult = (TextFieldValue) obj;
                AnnotatedString annotated = recoveryResult.getAnnotatedString();
                String str2 = annotated.getText();
                String str3 = annotated.getText();
                // Text longer than the pattern is dropped without touching any state; with a
                // pattern of length 8, a ninth typed digit is ignored.
                if (str2.length() <= label.pattern.length()) {
                    int i = 0;
                    // Only digits are accepted as typed input.
                    while (i < str3.length()) {
                        char charAt = str3.charAt(i);
                        i++;
                        if (!Character.isDigit(charAt)) {
                            return Unit.INSTANCE;
                        }
                    }
                    // Only values that passed both checks are stored here, so this path never
                    // stores a non-digit or text longer than the pattern.
                    mutableState4.setValue(recoveryResult);
                    String trimmed = StringUtils.trim(str3).toString();
                    // Partial input clears the message and reports null: with an 8-character
                    // pattern, 0312 is stored but yields no date.
                    if (trimmed.length() == 0 || trimmed.length() < label.pattern.length()) {
                        mutableState3.setValue("");
                        mapper4.map(null);
                        return Unit.INSTANCE;
                    }
                    ParsedDate parseDate = calendarModel.parseDate(trimmed, label.pattern, locale);
                    mutableState3.setValue(messageFormatter.format(parseDate, locale));
                    // A date is reported only when the message is empty and parsing returned
                    // non-null; any message sends null even if parsing succeeded.
                    mapper4.map(((CharSequence) mutableState3.getValue()).length() == 0 ? parseDate != null ? Long.valueOf(parseDate.utcTimeMillis) : null : null);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
