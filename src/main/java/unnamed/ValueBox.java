package unnamed;

/** The box whose value DispatchTask kind 9 returns. */
public final class ValueBox {
    public Object value;
}
