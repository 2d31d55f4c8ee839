/*
 * Wraps an optional TransformationMethod so that its output passes through EmojiCompat once that
 * library has finished loading. Focus changes are forwarded to the wrapped method.
 */
package unnamed;
import androidx.emoji2.text.EmojiCompat;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

public final class TransformationWrapper implements TransformationMethod {
    public final TransformationMethod delegate;

    public TransformationWrapper(TransformationMethod transformationMethod) {
        this.delegate = transformationMethod;
    }

    /**
     * In edit mode the input comes back untouched, and even the delegate is skipped. Otherwise the
     * delegate's result, or the input when there is no delegate, goes through EmojiCompat.process
     * only when the load state is LOAD_STATE_SUCCEEDED. A null result is returned as null.
     */
    @Override
    public CharSequence getTransformation(CharSequence charSequence, View view) {
        if (view.isInEditMode()) return charSequence;
        TransformationMethod transformationMethod = this.delegate;
        CharSequence result = charSequence;
        if (transformationMethod != null) {
            result = transformationMethod.getTransformation(charSequence, view);
        }
        if (result != null) {
            if (EmojiCompat.get().getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED) {
                EmojiCompat emojiCompat = EmojiCompat.get();
                emojiCompat.getClass();
                return emojiCompat.process(result);
            }
        }
        return result;
    }

    /**
     * Does nothing when there is no delegate.
     */
    @Override
    public void onFocusChanged(View view, CharSequence charSequence, boolean focused, int direction, Rect rect) {
        TransformationMethod transformationMethod = this.delegate;
        if (transformationMethod != null) {
            transformationMethod.onFocusChanged(view, charSequence, focused, direction, rect);
        }
    }
}
