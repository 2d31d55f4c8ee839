package unnamed;

/** Icon built once and kept (Filled.MailOutline). */
public final class MailIconStore {
    public static IconResource mailOutline;
}
