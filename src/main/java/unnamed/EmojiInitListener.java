package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;

public final class EmojiInitListener implements LifecycleCallback {
    public final androidx.lifecycle.Lifecycle listener;

    public EmojiInitListener(EmojiCompatInitializer emojiCompatInitializer, androidx.lifecycle.Lifecycle sessionManagerListener) {
        this.listener = sessionManagerListener;
    }

    /**
     * The job is posted to the main looper 500 ms later. The listener then removes itself, so it
     * fires at most once per registration.
     */
    @Override
    public final void onInitialized(LifecycleProvider state) {
        Handler lifecycleRegistry = HandlerFactory.create(Looper.getMainLooper());
        Runnable emojiManagerInitializerJob = new EmojiInitializerRunnable();
        lifecycleRegistry.postDelayed(emojiManagerInitializerJob, 500L);
        this.listener.removeObserver(this);
    }
}
