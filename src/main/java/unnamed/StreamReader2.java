package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A coroutine context element's default members (kotlin CoroutineContext.Element) as the files call them. */
public final class StreamReader2 {
    private StreamReader2() {
    }

    public static CoroutineContext pickKeyOrEmpty(CoroutineContext.Element element, CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(element, key);
    }

    public static CoroutineContext pickKeyOrDefault(CoroutineContext.Element element, CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(element, context);
    }

    public static CoroutineContext.Element filterByKey(CoroutineContext.Element element, CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(element, key);
    }

    /** kotlinx-datetime's DateTimeFormatBuilder.char(c): a literal character of the format. */
    public static void literal(kotlinx.datetime.format.DateTimeFormatBuilder builder, char c) {
        builder.chars(String.valueOf(c));
    }

    /** kotlinx-datetime's DateTimeFormatBuilder.optional(ifZero, format). */
    public static void optional(kotlinx.datetime.format.DateTimeFormatBuilder builder, String ifZero, kotlin.jvm.functions.Function1 format) {
        kotlinx.datetime.format.DateTimeFormatBuilderKt.optional(builder, ifZero, format);
    }

    /** A StreamReader's next line, called from a coroutine body with its continuation. */
    public static Object readLine(StreamReader reader, int limit, kotlin.coroutines.Continuation continuation) {
        return reader.readLine(limit, continuation);
    }
}
