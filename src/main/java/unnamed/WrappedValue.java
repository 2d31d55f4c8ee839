package unnamed;

/** The wrapper whose value DispatchFunction kind 6 returns (R8's Wrapper in that file). */
public final class WrappedValue {
    public Object value;
}
