package unnamed;

import android.content.Context;

/** NotificationCompat.Builder under its R8 name (see NotificationBuilder). */
public final class c53 extends NotificationBuilder {
    public c53(Context context, String channelId) {
        super(context, channelId);
    }
}
