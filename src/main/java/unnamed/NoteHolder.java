package unnamed;

/** The value ValueConverter tag 18 only casts; no file reads a member of it. */
public final class NoteHolder {
}
