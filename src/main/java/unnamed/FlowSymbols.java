package unnamed;

/** The flow operators' marker values: NULL stands for a real null value, DONE for a finished source. */
public final class FlowSymbols {
    public static final Object NULL = new Object();
    public static final Object DONE = new Object();

    private FlowSymbols() {
    }
}
