package unnamed;

/** A partly parsed value that a parser branch fills in; c() gives an independent copy for the next branch. */
public interface ParsedValue {
    ParsedValue c();
}
