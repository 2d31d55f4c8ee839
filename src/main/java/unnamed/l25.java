package unnamed;

/** kotlin.Unit.INSTANCE under a short name. */
public final class l25 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
