/*
 * Renders a weekday's short, locale-specific name as composable content by handing the text to
 * ComposeLambda3 kind 2.
 */
package unnamed;

import java.time.DayOfWeek;
import java.time.format.TextStyle;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A weekday chip's label (ComposableBlock kind 0): the day's short name in the locale. */
public final class DayLabelContent implements Function2 {
    public final DayOfWeek day;
    public final Locale locale;
    public final byte kind;

    public DayLabelContent(DayOfWeek day, Locale locale, byte kind) {
        this.day = day;
        this.locale = locale;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // TextStyle.SHORT gives the abbreviated form, e.g. "Mon" for MONDAY in an English locale,
        // and that label is rendered with the composer and flags given to this call.
        return new ComposeLambda3(day.getDisplayName(TextStyle.SHORT, locale), (byte) 2).invoke(composer, changed);
    }
}
