package unnamed;

/** The value DispatchFunction kinds 16 to 18 only cast; no file reads a member of it. */
public final class Sentinel {
}
