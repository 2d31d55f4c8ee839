package unnamed;

import java.time.ZoneId;

/** The system's current time zone; other parts add the members their files call. */
public final class CurrentDate {
    public static DefaultZone systemDefaultZone() {
        return new DefaultZone(ZoneId.systemDefault());
    }

    public static DefaultZone currentTimeZone() {
        return systemDefaultZone();
    }

    /** foundation's Spacer(modifier) (see Spacers). */
    public static void spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }
}
