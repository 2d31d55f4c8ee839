package unnamed;

/** The value ValueConverter tag 25 only casts; no file reads a member of it. */
public final class Token {
}
