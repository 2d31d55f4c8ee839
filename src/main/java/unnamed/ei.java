package unnamed;

import android.content.Context;
import androidx.core.content.ContextCompat;

/** androidx ContextCompat statics under their R8 names (parts ADD the others: j, l, j0, J ...). */
public final class ei {
    private ei() {
    }

    /** ContextCompat.checkSelfPermission. */
    public static int R(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** Arrangement.Start, Arrangement.Top, Arrangement.Center (sweepF). */
    public static final UiHorizontalArrangement j = Arrangements.start;
    public static final UiVerticalArrangement l = Arrangements.top;
    public static final UiArrangement n = Arrangements.center;
}
