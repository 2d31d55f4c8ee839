package unnamed;

/** The R8 class of AppHelpers.EMPTY_HOLDER; no file reads a member of it. */
public final class h51 {
}
