package unnamed;

/** What NewInstanceFunction.INSTANCE_FACTORY makes: a new, empty item on each call. */
public final class DefaultItem {
}
