/*
 * Wraps an EmojiCompat metadata loader callback so that the given ThreadPoolExecutor is shut down
 * once loading finishes, whichever outcome the loader reports.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback;
import androidx.emoji2.text.MetadataRepo;

import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorShutdownCallback extends MetadataRepoLoaderCallback {
    public final MetadataRepoLoaderCallback delegate;
    public final ThreadPoolExecutor executor;

    public ExecutorShutdownCallback(MetadataRepoLoaderCallback stateFlowFactory, ThreadPoolExecutor threadPoolExecutor) {
        this.delegate = stateFlowFactory;
        this.executor = threadPoolExecutor;
    }

    @Override
    public final void onFailed(Throwable error) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        // shutdown sits in finally, so the executor stops taking new tasks even when the delegate
        // throws; tasks already queued still run.
        try {
            this.delegate.onFailed(error);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }

    @Override
    public final void onLoaded(MetadataRepo searchActionsController) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            this.delegate.onLoaded(searchActionsController);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }
}
