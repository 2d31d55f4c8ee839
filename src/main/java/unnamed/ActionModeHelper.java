/*
 * Connects a view, a transformer and an action callback to its own mutation queue and to three
 * ModeCallbackAdapter instances that differ only by their tag byte. Each incoming event is wrapped
 * in a ModeLambda and run through that queue at default priority.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import android.view.ActionMode;
import android.view.View;

public final class ActionModeHelper implements Transformer2 {
    public final View view;
    public final Transformer lifecycleOwner;
    public final ActionCallback actionSource;
    public final MutationQueue scope;
    public final StateHolder stateHolder;
    public final ModeCallbackAdapter startCallback;
    public final ModeCallbackAdapter finishCallback;
    public LibraryRunnable actionModeCallback;
    public Runnable onDestroyAction;
    public ActionMode actionMode;

    public ActionModeHelper(View view, Transformer lifecycleOwner, ActionCallback actionSource) {
        this.view = view;
        this.lifecycleOwner = lifecycleOwner;
        this.actionSource = actionSource;
        this.scope = new MutationQueue();
        // Adapter tag 0 goes into the state holder, and tags 1 and 2 are kept as the start and
        // finish callbacks. Each of the three receives this helper.
        this.stateHolder = new StateHolder(new ModeCallbackAdapter(this, (byte) 0));
        this.startCallback = new ModeCallbackAdapter(this, (byte) 1);
        this.finishCallback = new ModeCallbackAdapter(this, (byte) 2);
    }

    @Override
    public final Object transform(ActionEvent event, FlowContinuation continuation) {
        ModeLambda block = new ModeLambda(this, event, null, (byte) 1);
        MutationQueue scope = this.scope;
        Object objCollectWith = StateFlowFactory.collectWith(new MutationRunner(MutationPriority.Default, scope, block, null, (byte) 2), continuation);
        // When collecting suspends, the suspension marker is passed back up. Otherwise the work
        // has already finished, and the call reports Unit.
        return objCollectWith == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollectWith : Unit.INSTANCE;
    }
}
