package unnamed;

import android.content.Context;
import android.content.Intent;

/** s0.f(context): the activities that take plain text through ACTION_PROCESS_TEXT (a List of ResolveInfo). */
public final class TextActionQueries {
    public static final TextActionQueries s0 = new TextActionQueries();

    public Object f(Context context) {
        Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain");
        return context.getPackageManager().queryIntentActivities(intent, 0);
    }
}
