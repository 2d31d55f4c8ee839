package unnamed;

import kotlin.text.Charsets;

/** kotlin.text.Charsets under its R8 name: Charset = UTF_8 (String.toByteArray()'s default). */
public final class metronome {
    public static final java.nio.charset.Charset Charset = Charsets.UTF_8;

    private metronome() {
    }
}
