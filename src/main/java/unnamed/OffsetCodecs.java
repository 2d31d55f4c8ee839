/*
 * Creates three shared ThemeSpecHolder constants once at class load, from ThemeSeed bytes 4, 5 and
 * 6, and parses text into a ZoneOffset with a caller-supplied formatter, wrapping it in
 * OffsetResult.
 */
package unnamed;

import java.time.DateTimeException;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

public abstract class OffsetCodecs {
    public static final ThemeSpecHolder longOffsetCodec;
    public static final ThemeSpecHolder mediumOffsetCodec;
    public static final ThemeSpecHolder shortOffsetCodec;

    static {
        ThemeSeed themeSeed = new ThemeSeed((byte) 4);
        shortOffsetCodec = new ThemeSpecHolder(themeSeed);
        ThemeSeed themeSeed2 = new ThemeSeed((byte) 5);
        mediumOffsetCodec = new ThemeSpecHolder(themeSeed2);
        ThemeSeed themeSeed3 = new ThemeSeed((byte) 6);
        longOffsetCodec = new ThemeSpecHolder(themeSeed3);
    }

    public static final OffsetResult parseZoneOffset(String str, DateTimeFormatter dateTimeFormatter) {
        try {
            return new OffsetResult((ZoneOffset) dateTimeFormatter.parse(str, new OffsetParseQuery()));
        } catch (DateTimeException e) {
            // Parse failures, or any other DateTimeException, surface as InvalidSizeException
            // carrying the original as its cause.
            throw new InvalidSizeException(e);
        }
    }
}
