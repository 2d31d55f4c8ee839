/*
 * Static helpers for newer platform calls. One sets a NestedScrollView's frame content velocity
 * and swallows a LinkageError on a platform that lacks the method. The other sets the
 * stylus-handwriting flag on an EditorInfo.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;

import androidx.core.widget.NestedScrollView;

public abstract class NestedScrollCompat {
    public static void setFrameVelocity(final NestedScrollView nestedScrollView, final float frameContentVelocity) {
        try {
            nestedScrollView.setFrameContentVelocity(frameContentVelocity);
        }
        catch (final LinkageError linkageError) {
            // The method is missing on this platform; nothing to do.
        }
    }

    public static void setStylusHandwriting(final EditorInfo editorInfo, final boolean stylusHandwritingEnabled) {
        editorInfo.setStylusHandwritingEnabled(stylusHandwritingEnabled);
    }
}
