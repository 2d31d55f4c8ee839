package unnamed;

/** androidx Modifier.Node under the files' name: loadInitial = onAttach, shouldAutoInvalidate = the real property. */
public abstract class LayoutNodeBase extends ModifierNodeBase {
    @Override
    public void I0() {
        loadInitial();
    }

    public void loadInitial() {
    }

    public boolean shouldAutoInvalidate() {
        return true;
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        return shouldAutoInvalidate();
    }
}
