package unnamed;

/** Icon built once and kept (Filled.Sms). */
public final class SmsIconStore {
    public static IconResource sms;
}
