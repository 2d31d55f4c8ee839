/*
 * One-shot lifecycle observer. On the first resume it schedules EmojiInitializerRunnable on the
 * main looper through an async handler, 500 ms later, and then unregisters itself from the
 * lifecycle.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;
import androidx.core.os.HandlerCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class EmojiInitListener implements DefaultLifecycleObserver {
    public final androidx.lifecycle.Lifecycle listener;

    public EmojiInitListener(EmojiCompatInitializer emojiCompatInitializer, androidx.lifecycle.Lifecycle sessionManagerListener) {
        this.listener = sessionManagerListener;
    }

    @Override
    public final void onResume(LifecycleOwner state) {
        Handler lifecycleRegistry = HandlerCompat.createAsync(Looper.getMainLooper());
        Runnable emojiManagerInitializerJob = new EmojiInitializerRunnable();
        lifecycleRegistry.postDelayed(emojiManagerInitializerJob, 500L);
        // Removing itself here stops any later resume from scheduling the runnable again.
        this.listener.removeObserver(this);
    }
}
