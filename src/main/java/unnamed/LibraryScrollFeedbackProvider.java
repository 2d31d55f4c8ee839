/*
 * Chooses its one k54 by Android API level: from 35 up it wraps the given view, and lower levels
 * do not use the view.
 */
package unnamed;

import android.os.Build;

import androidx.core.widget.NestedScrollView;

public final class LibraryScrollFeedbackProvider {
    public final k54 a;

    public LibraryScrollFeedbackProvider(final NestedScrollView scrollView) {
        this.a = (Build.VERSION.SDK_INT >= 35) ? new j54(scrollView) : new fx1((byte) 19);
    }
}
