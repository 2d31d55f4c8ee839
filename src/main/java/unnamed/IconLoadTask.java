package unnamed;

import android.content.Context;

/** An installed app whose launcher icon is to be loaded (DispatchTask's default kind). */
public final class IconLoadTask {
    public final Context context;
    public final String packageName;

    public IconLoadTask(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }
}
