package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Forwards the outcome to delegate, then shuts the executor down after either success or error.
 */
public final class ExecutorShutdownCallback extends StateFlowFactory {
    public final StateFlowFactory delegate;
    public final ThreadPoolExecutor executor;

    public ExecutorShutdownCallback(StateFlowFactory stateFlowFactory, ThreadPoolExecutor threadPoolExecutor) {
        this.delegate = stateFlowFactory;
        this.executor = threadPoolExecutor;
    }

    @Override
    public final void onError(Throwable error) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            this.delegate.onError(error);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }

    @Override
    public final void onSuccess(SearchActionsController searchActionsController) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            this.delegate.onSuccess(searchActionsController);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }
}
