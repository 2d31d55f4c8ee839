package unnamed;

/** What a DelegateHolder holds; the holder only checks that it is there. */
public interface Delegate {
}
