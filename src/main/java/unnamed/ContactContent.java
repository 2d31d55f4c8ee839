package unnamed;

/** A contact card. */
public final class ContactContent extends ContentBase {
    public final String displayName;
    public final String phoneNumber;
    public final String email;
    public final String contactUri;
    public final String contactId;
    /** displayName under the name RuleHelpers reads. */
    public final String name;

    public ContactContent(String displayName, String phoneNumber, String email, String contactUri, String contactId) {
        this.displayName = displayName;
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.contactUri = contactUri;
        this.contactId = contactId;
        this.name = displayName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContactContent)) return false;
        ContactContent o = (ContactContent) other;
        return java.util.Objects.equals(displayName, o.displayName)
                && java.util.Objects.equals(phoneNumber, o.phoneNumber)
                && java.util.Objects.equals(email, o.email)
                && java.util.Objects.equals(contactUri, o.contactUri)
                && java.util.Objects.equals(contactId, o.contactId);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(displayName, phoneNumber, email, contactUri, contactId);
    }

    @Override
    public String toString() {
        return "ContactContent(" + "displayName=" + displayName + ", " + "phoneNumber=" + phoneNumber + ", " + "email=" + email + ", " + "contactUri=" + contactUri + ", " + "contactId=" + contactId + ")";
    }
}
