package unnamed;

/** The source PayloadAction kind 4 asks for a value: the first element of the list it captures. */
public interface ListSource {
    Object produce();
}
