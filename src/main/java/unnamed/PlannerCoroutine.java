/*
 * Wraps one call to the view model's startNewConversation as a suspend block of two arguments:
 * invoking it creates a fresh instance bound to the given continuation and runs that instance's
 * body, which finishes with Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Kind 1: the planner's new conversation, launched on its view model's scope (ActionLambda kind 4): PlannerViewModel.startNewConversation. */
public final class PlannerCoroutine extends ContinuationImpl2 implements Function2<Object, Object, Object> {
    public final PlannerViewModel viewModel;
    public final byte kind;

    public PlannerCoroutine(PlannerViewModel viewModel, Continuation completion, byte kind) {
        super(2, completion);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PlannerCoroutine(this.viewModel, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each launch goes through create, so it runs on a new instance bound to the given
        // continuation rather than on this one.
        return ((PlannerCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.viewModel.startNewConversation();
        return Unit.INSTANCE;
    }
}
