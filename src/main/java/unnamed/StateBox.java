package unnamed;

/** A mutable holder of one value that a lambda and its caller share (Kotlin's Ref.ObjectRef). */
public final class StateBox {
    public Object value;
}
