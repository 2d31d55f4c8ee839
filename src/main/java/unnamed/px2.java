package unnamed;

/** androidx Modifier.Node (R8 name): I0 = onAttach, J0 = onDetach. ModifierNodeBase and LayoutNodeBase extend it. */
public abstract class px2 extends DelegatingNode {
    @Override
    public void onAttach() {
        I0();
    }

    @Override
    public void onDetach() {
        J0();
    }

    public void I0() {
    }

    public void J0() {
    }

    public final kotlinx.coroutines.CoroutineScope coroutineScope() {
        return getCoroutineScope();
    }
}
