package unnamed;

import android.text.format.DateUtils;

/** A time as the span from now in words ("in 3 hours", "2 days ago"), to the minute. */
public final class RelativeTimeFormat {
    private RelativeTimeFormat() {
    }

    public static String format(long millis) {
        return DateUtils.getRelativeTimeSpanString(millis, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString();
    }
}
