/*
 * Key listener that gives EmojiCompat the first chance at each key-down and forwards everything
 * else, including key-up and other key events, unchanged to the wrapped listener.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class KeyListenerWrapper implements KeyListener {
    public final KeyListener delegate;

    public KeyListenerWrapper(KeyListener keyListener) {
        this.delegate = keyListener;
    }

    public final void clearMetaKeyState(View view, Editable editable, int i) {
        this.delegate.clearMetaKeyState(view, editable, i);
    }

    public final int getInputType() {
        return this.delegate.getInputType();
    }

    /**
     * When EmojiCompat consumes the key, the delegate never sees the event, so the meta state is
     * adjusted here as after a normal keypress. Without this, a one-shot shift or alt state could
     * carry over to the next key.
     */
    public final boolean onKeyDown(View view, Editable editable, int i, KeyEvent keyEvent) {
        if (androidx.emoji2.text.EmojiCompat.handleOnKeyDown(editable, i, keyEvent)) {
            MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
            return true;
        }
        return this.delegate.onKeyDown(view, editable, i, keyEvent);
    }

    public final boolean onKeyOther(View view, Editable editable, KeyEvent keyEvent) {
        return this.delegate.onKeyOther(view, editable, keyEvent);
    }

    public final boolean onKeyUp(View view, Editable editable, int i, KeyEvent keyEvent) {
        return this.delegate.onKeyUp(view, editable, i, keyEvent);
    }
}
