package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.runtime.CompositionLocalMap;

/** Holder of statics the files call on AppUiHelpersKt; parts add theirs. */
public final class AppUiHelpersKt {
    /* runtime: a local's value read in a computed default (CompositionLocalAccessorScope.currentValue) or from a local map. */
    public static Object readLocal(Object scope, CompositionLocal local) {
        if (scope instanceof CompositionLocalAccessorScope) {
            return ((CompositionLocalAccessorScope) scope).getCurrentValue(local);
        }
        return ((CompositionLocalMap) scope).get(local);
    }

    public static Object currentValueOf(Object scope, CompositionLocal local) {
        return readLocal(scope, local);
    }

    /** Kotlin Char.titlecase(locale). */
    public static String capitalizeChar(char c, java.util.Locale locale) {
        return kotlin.text.CharsKt.titlecase(c, locale);
    }

    /** Kotlin Char.isWhitespace. */
    public static boolean N(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }
}
