package unnamed;

/** kotlin.Unit.INSTANCE under another name. */
public final class UnitResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
