/*
 * Coroutine body that, when run, calls its captured Action once and finishes with Unit. The kind
 * byte is carried through create() and read in every method, but each branch does the same work,
 * so kind changes which branch runs and not the outcome. invoke() builds a fresh instance through
 * create() and runs its body at once on the calling thread.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SuspendAction extends ContinuationImpl2 implements Function2<Object, Object, Object> {
    public final byte kind;
    public final Action action;

    /**
     * The continuation is the one this body completes into. The action is stored as given and
     * passed to every copy create() makes.
     */
    public SuspendAction(Action action, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.action = action;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        byte b = this.kind;
        Action action = this.action;
        // Each copy keeps the action and kind; a kind outside 0 to 4 comes back as 5, which runs
        // the same code.
        switch (b) {
            case 0:
                return new SuspendAction(action, continuation, (byte) 0);
            case 1:
                return new SuspendAction(action, continuation, (byte) 1);
            case 2:
                return new SuspendAction(action, continuation, (byte) 2);
            case 3:
                return new SuspendAction(action, continuation, (byte) 3);
            case 4:
                return new SuspendAction(action, continuation, (byte) 4);
            default:
                return new SuspendAction(action, continuation, (byte) 5);
        }
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (b) {
            case 0:
                // The new copy is run with Unit as its resume value and Unit is returned, so the
                // caller never receives a suspension result from here.
                SuspendAction suspendAction = (SuspendAction) create(coroutineScope, continuation);
                Unit unit2 = Unit.INSTANCE;
                suspendAction.invokeSuspend(unit2);
                return unit2;
            case 1:
                SuspendAction suspendAction2 = (SuspendAction) create(coroutineScope, continuation);
                Unit unit3 = Unit.INSTANCE;
                suspendAction2.invokeSuspend(unit3);
                return unit3;
            case 2:
                SuspendAction suspendAction3 = (SuspendAction) create(coroutineScope, continuation);
                Unit unit4 = Unit.INSTANCE;
                suspendAction3.invokeSuspend(unit4);
                return unit4;
            case 3:
                SuspendAction suspendAction4 = (SuspendAction) create(coroutineScope, continuation);
                Unit unit5 = Unit.INSTANCE;
                suspendAction4.invokeSuspend(unit5);
                return unit5;
            case 4:
                SuspendAction suspendAction5 = (SuspendAction) create(coroutineScope, continuation);
                Unit unit6 = Unit.INSTANCE;
                suspendAction5.invokeSuspend(unit6);
                return unit6;
            default:
                SuspendAction suspendAction6 = (SuspendAction) create(coroutineScope, continuation);
                Unit unit7 = Unit.INSTANCE;
                suspendAction6.invokeSuspend(unit7);
                return unit7;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Action action = this.action;
        switch (b) {
            case 0:
                // checkResult runs on the resume value before the action, so whatever it does with
                // that value happens first. Exceptions from action.invoke() are not caught and
                // leave invokeSuspend.
                PlannerUtils.checkResult(obj);
                action.invoke();
                return unit;
            case 1:
                PlannerUtils.checkResult(obj);
                action.invoke();
                return unit;
            case 2:
                PlannerUtils.checkResult(obj);
                action.invoke();
                return unit;
            case 3:
                PlannerUtils.checkResult(obj);
                action.invoke();
                return unit;
            case 4:
                PlannerUtils.checkResult(obj);
                action.invoke();
                return unit;
            default:
                PlannerUtils.checkResult(obj);
                action.invoke();
                return unit;
        }
    }
}
