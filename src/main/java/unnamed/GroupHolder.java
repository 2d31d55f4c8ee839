package unnamed;

/** The value ValueConverter tag 17 only casts; no file reads a member of it. */
public final class GroupHolder {
}
