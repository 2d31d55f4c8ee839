/*
 * Throws IOException or FileNotFoundException whose message is str followed by obj, so obj 5 with
 * str "bad: " gives "bad: 5", through rethrow so callers declare nothing. As a Converter, it
 * returns the text unchanged with an identity offset mapping.
 */
package unnamed;

import java.io.FileNotFoundException;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.OffsetMapping;
import java.io.IOException;

public final class SneakyIo implements Converter {
    public static void throwIoException(Object obj, String str) {
        throw SneakyIo.<RuntimeException>rethrow(new IOException(str + obj));
    }

    public static void throwFileNotFound(Object obj, String str) {
        throw SneakyIo.<RuntimeException>rethrow(new FileNotFoundException(str + obj));
    }

    @Override // unnamed.Converter
    public TransformedText convert(AnnotatedString annotatedString) {
        return new TransformedText(annotatedString, OffsetMapping.Companion.getIdentity());
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
