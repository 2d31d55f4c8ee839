package unnamed;

/** Which services back the device: Google's (Play services present) or none. */
public enum BackendKind {
    GOOGLE,
    OTHER
}
