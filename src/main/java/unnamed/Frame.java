package unnamed;

/** The value FunctionSwitch kind 26 only casts; no file reads a member of it. */
public final class Frame {
}
