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
}
