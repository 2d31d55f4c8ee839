package unnamed;

/** Kotlin's Charsets under the name the files use; DEFAULT is UTF-8. */
public final class TextCharsets {
    public static final java.nio.charset.Charset DEFAULT = kotlin.text.Charsets.UTF_8;
}
