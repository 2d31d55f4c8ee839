/*
 * A callback whose invoke returns a value chosen by the byte kind fixed at construction. The value
 * can be a fresh map, a new mutable state holding false, one of several shared singletons, a 48 dp
 * size, Unit, a random UUID or null, or invoke throws an IllegalStateException about a missing
 * composition local. Kinds that match no case reach the default branch, which builds a coroutine
 * scope; these include 2, 14, 15, 16, 23, 24 and 28 as well as every negative byte.
 */
package unnamed;
import kotlin.Unit;

import java.util.LinkedHashMap;
import java.util.UUID;

public final class ComposableMarker implements ActionCallback {
    /**
     * The only input to invoke, and final, so one instance always takes the same branch. Branches
     * such as 0, 1 and 27 still build a new object on every call.
     */
    public final byte kind;

    public ComposableMarker(byte b) {
        this.kind = b;
    }

    @Override // unnamed.ActionCallback
    public final Object invoke() {
        Object obj;
        kotlinx.coroutines.CoroutineScope appScope; // AppScope2 here: newScope gives the build's CoroutineScope
        // Kinds 3, 13, 18 and 19 yield null. Kinds 17 and 22 throw. Any kind outside 0..28 falls
        // to the default branch.
        // Kinds 2, 14 to 16, 23, 24 and 28 (library internals) stand in LibraryComposableMarker.
        switch (this.kind) {
            case 0:
                // A new map on each call, so two calls never hand back the same map.
                obj = new LinkedHashMap();
                break;
            case 1:
                // Kinds 1, 11 and 25 each produce a separate mutable state starting at false,
                // which no two calls share.
                obj = UiUtilKt.newMutableState(Boolean.FALSE);
                break;
            case 3:
                obj = null;
                break;
            case 4:
                obj = new Dp(48.0f);
                break;
            case 5:
                obj = PrimitiveHolder.INSTANCE;
                break;
            case 6:
                obj = EmptyValueHolder.INSTANCE; // R8's EmptyHolder.INSTANCE: the build's EmptyHolder is an overlay's dismiss
                break;
            case 7:
                obj = BlankHolder.INSTANCE;
                break;
            case 8:
                obj = MapHolder.INSTANCE;
                break;
            case 9:
                obj = ValueHolderC.INSTANCE;
                break;
            case 10:
                obj = new IntHolder(3); // R8's ComposeDefaults(3): the build's ComposeDefaults is the node factory
                break;
            case 11:
                obj = UiUtilKt.newMutableState(Boolean.FALSE);
                break;
            case 12:
                obj = Unit.INSTANCE;
                break;
            case 13:
            case 18:
            case 19:
                obj = null;
                break;
            case 17:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 20:
                obj = Unit.INSTANCE;
                break;
            case 21:
                Codec codec2 = CodecHolder.INSTANCE;
                obj = ComposeSetters.DEFAULT_STYLE; // R8's ComposeSetters.DEFAULT: the build's marker instance
                break;
            case 22:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 25:
                obj = UiUtilKt.newMutableState(Boolean.FALSE);
                break;
            case 26:
                obj = InitialValueHolder.INSTANCE;
                break;
            case 27:
                obj = UUID.randomUUID();
                break;
            default:
                // The scope is built on the default dispatcher and passed to
                // StateFlowFactory.cancelScope with a null cause before it is returned.
                appScope = StateFlowFactory.newScope(CoroutineDispatchers.DEFAULT);
                StateFlowFactory.cancelScope(appScope, null);
                obj = appScope;
                break;
        }
        return obj;
    }
}
