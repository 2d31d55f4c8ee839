/*
 * Action that, when invoked, passes a ListScrollBlock for the list state to BuildersKt.launch on
 * the given scope. Mode 0 uses block variant 0, and any other mode uses variant 1.
 */
package unnamed;
import androidx.compose.foundation.lazy.LazyListState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class LaunchTask implements Action {

    public final byte mode;
    public final CoroutineScope scope;
    public final LazyListState viewModel;

    public LaunchTask(CoroutineScope scope, LazyListState viewModel, byte mode) {
        this.mode = mode;
        this.scope = scope;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                // The nulls and the trailing 3 go unchanged into BuildersKt.launch, and invoke
                // returns Unit without waiting for the block.
                BuildersKt.launch(scope, null, null, new ListScrollBlock(viewModel, null, (byte) 0), 3);
                return Unit.INSTANCE;
            }
            default: {
                BuildersKt.launch(scope, null, null, new ListScrollBlock(viewModel, null, (byte) 1), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
