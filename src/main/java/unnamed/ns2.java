package unnamed;

import androidx.activity.result.ActivityResultLauncher;

/** A remembered activity-result launcher under its short name (see ResultCallback; lx0.W makes one). */
public final class ns2 extends ResultCallback {
    public ns2(ActivityResultLauncher real) {
        super(real);
    }
}
