package unnamed

import androidx.emoji2.text.EmojiCompat.MetadataRepoLoader as MetadataLoader
import androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback as LoaderCallback
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * EmojiCompat's background metadata loader, an unrelated body merged into ContactsCalendarReader
 * (moved here verbatim; it waits on LoaderTask = LibraryRunnable kind 3, NamedThreadFactory and the
 * emoji2 loader types).
 */
class EmojiBackgroundLoader : MetadataLoader {
    override fun load(callback: LoaderCallback) {
        val threadFactory = NamedThreadFactory("EmojiCompatInitializer")
        // With zero core threads and an unbounded queue, at most one worker ever runs, so tasks
        // run one at a time; the worker exits after 15 seconds idle.
        val executor = ThreadPoolExecutor(
            0, 1, 15L, TimeUnit.SECONDS,
            LinkedBlockingDeque<Runnable>(), threadFactory
        )
        executor.allowCoreThreadTimeOut(true)
        executor.execute(LoaderTask(this, callback, executor, 3))
    }
}
