package unnamed;

/** The holder whose source ValueConverter tag 2 returns (R8's SourceHolder in that file). */
public final class SourceStateHolder {
    public Object source;
}
