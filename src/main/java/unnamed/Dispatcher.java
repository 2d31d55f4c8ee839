package unnamed;

/** The value FunctionSwitch kinds 15 and 16 only cast; no file reads a member of it. */
public final class Dispatcher {
}
