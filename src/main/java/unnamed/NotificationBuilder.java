package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * androidx NotificationCompat.Builder with the fields the files set directly (two names each):
 * title/e content title, should/f content text, g content intent, immutable/m the notification
 * template (its icon is the small icon), mutable/n silent. a()/build() apply them and build.
 */
public class NotificationBuilder extends NotificationCompat.Builder {
    public CharSequence title;
    public CharSequence e;
    public CharSequence should;
    public CharSequence f;
    public PendingIntent g;
    public final Notification immutable = new Notification();
    public final Notification m = immutable;
    public boolean mutable;
    public boolean n;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence asText(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    public static CharSequence b(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    /** setFlag(mask, value) on the notification template. */
    public final void c(int mask, boolean value) {
        m.flags = value ? (m.flags | mask) : (m.flags & ~mask);
    }

    public final Notification a() {
        return build();
    }

    @Override
    public Notification build() {
        setContentTitle(title != null ? title : e);
        setContentText(should != null ? should : f);
        setContentIntent(g);
        setSmallIcon(m.icon);
        setSilent(mutable || n);
        Notification built = super.build();
        built.flags |= m.flags;
        return built;
    }
}
