package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

public abstract class Util {

    /**
     * Lowercase hex digits indexed by nibble value 0 to 15. Example: 0xA maps to 'a'.
     */
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    public static final sl0 RESUME_TOKEN = new sl0("RESUME_TOKEN", (byte) 6);

    public static final qx2 insetsPadding(qx2 modifier, mb5 insets) {
        return InsetsModifiers.insetsPadding(modifier, insets);
    }
}
