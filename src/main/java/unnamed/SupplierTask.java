/*
 * Action with three suppliers over an ActionModeHelper and a PositionSource, chosen by kind. Kinds
 * 0 and 1 run a computation inside stateHolder.observeReads, under a named key with the helper's
 * start or finish callback, and capture its result through a Ref. Kind 1's computation is a kind 2
 * SupplierTask. Kind 2 resolves the source against the helper's current layout coordinates.
 */
package unnamed;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class SupplierTask implements Action {
    public final byte kind;
    public final PositionSource source;
    public final ActionModeHelper owner;

    public SupplierTask(ActionModeHelper actionModeHelper, PositionSource positionSource, byte b) {
        this.kind = b;
        this.owner = actionModeHelper;
        this.source = positionSource;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        PositionSource positionSource = this.source;
        ActionModeHelper actionModeHelper = this.owner;
        switch (b) {
            case 0:
                ReadObserver startCallback = actionModeHelper.startCallback;
                TaskRunner taskRunner = new TaskRunner(positionSource, (byte) 5);
                Ref.ObjectRef vw = new Ref.ObjectRef();
                actionModeHelper.stateHolder.observeReads("dataBuilder", startCallback, new ResultCapture(vw, taskRunner, (byte) 15));
                // observeReads must have run the block and stored a non-null result. Otherwise an
                // uninitialized-property exception naming result is thrown.
                Object obj = vw.element;
                if (obj != null) {
                    return (BuiltData) obj;
                }
                Intrinsics.throwUninitializedPropertyAccessException("result");
                throw null;
            case 1:
                final ReadObserver finishCallback = actionModeHelper.finishCallback;
                SupplierTask supplierTask = new SupplierTask(actionModeHelper, positionSource, (byte) 2);
                Ref.ObjectRef vw2 = new Ref.ObjectRef();
                actionModeHelper.stateHolder.observeReads("positioner", finishCallback, new ResultCapture(vw2, supplierTask, (byte) 15));
                Object obj2 = vw2.element;
                if (obj2 != null) {
                    return (IteratorHolder) obj2;
                }
                Intrinsics.throwUninitializedPropertyAccessException("result");
                throw null;
            default:
                Object objB = actionModeHelper.actionSource.invoke();
                // Detached coordinates are treated like none, which yields IteratorHolder.NONE.
                if (!((LayoutCoordinates) objB).isAttached()) {
                    objB = null;
                }
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) objB;
                // The resolved value is shifted by localToRoot(0L) of the same coordinates.
                return layoutCoordinates == null ? IteratorHolder.NONE : positionSource.resolve(layoutCoordinates).offsetBy(layoutCoordinates.localToRoot(0L));
        }
    }
}
