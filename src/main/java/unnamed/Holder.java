package unnamed;

/**
 * A saved spot's editing hooks, handed with the spot to its card and form: whether the spot may
 * be edited, where a loaded spot is reported (sink, a ValueMapper), and the update callback
 * (a two-argument callback: old and new spot, or start and end point).
 */
public class Holder {
    public final boolean editable;
    public final Object sink;
    public final Object callback;

    public Holder(boolean editable, Object sink, Object callback) {
        this.editable = editable;
        this.sink = sink;
        this.callback = callback;
    }
}
