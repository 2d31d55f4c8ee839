package unnamed;

/** The value a FlaggedValue carries. */
public interface FlagPayload {
}
