package unnamed;

/** Looks up a value's number, an Integer (SwitchingCallback kind 9 and its default are references to it). */
public interface ContentCleanupFragment {
    Object lookup(Object value);
}
