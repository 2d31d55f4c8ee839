package unnamed;

/** A picked contact as the contact screens read it; ContactContent (the contact card) is one. */
public abstract class ContactInfo extends ContentBase {
    public final String displayName;
    /** displayName under the name the screens and RuleHelpers read. */
    public final String name;
    public final String phoneNumber;
    public final String phone;
    public final String email;

    protected ContactInfo(String displayName, String phoneNumber, String email) {
        this.displayName = displayName;
        this.name = displayName;
        this.phoneNumber = phoneNumber;
        this.phone = phoneNumber;
        this.email = email;
    }
}
