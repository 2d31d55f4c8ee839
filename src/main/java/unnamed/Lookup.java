package unnamed;

/** The value FunctionSwitch kind 23 only casts; no file reads a member of it. */
public final class Lookup {
}
