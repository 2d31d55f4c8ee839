/*
 * Coroutine body that, once run, checks the current stage and two captured flags, then either
 * advances the session or runs the action. create copies every captured value into a fresh
 * instance bound to the new continuation. invoke builds that instance and runs its body at once.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ConditionalDispatchCoroutine extends ContinuationImpl2 implements Function2<Object, Object, Object> {
    public final boolean isActive;
    public final boolean isReady;
    public final boolean useSession;
    public final Session session;
    public final Action action;
    public final MutableState2 stage;

    public ConditionalDispatchCoroutine(boolean z, boolean z2, boolean z3, Session session, Action action, MutableState2 mutableState2, Continuation continuation) {
        super(2, continuation);
        this.isActive = z;
        this.isReady = z2;
        this.useSession = z3;
        this.session = session;
        this.action = action;
        this.stage = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConditionalDispatchCoroutine(this.isActive, this.isReady, this.useSession, this.session, this.action, this.stage, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConditionalDispatchCoroutine coroutine = (ConditionalDispatchCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PlannerUtils.throwIfFailure(obj);
        // Stage is read when the body runs, not when the coroutine is created. A stage that is
        // null by then makes the run a no-op.
        Stage value = (Stage) this.stage.getValue();
        Unit unit = Unit.INSTANCE;
        if (value != null && this.isActive && this.isReady) {
            // useSession picks one target: session.advance() when true, action.run() otherwise.
            // Neither runs unless the stage is non-null and both isActive and isReady hold.
            if (this.useSession) {
                this.session.advance();
            } else {
                this.action.run();
            }
        }
        return unit;
    }
}
