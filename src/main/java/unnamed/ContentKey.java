package unnamed;

/** A content screen's key (ContentScreens.content's first argument); no file reads anything of it. */
public interface ContentKey {
}
