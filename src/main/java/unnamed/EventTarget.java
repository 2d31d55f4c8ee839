package unnamed;

/** The target DispatchFunction2 kind 17 pairs with a queued event; no file calls a member of it. */
public interface EventTarget {
}
