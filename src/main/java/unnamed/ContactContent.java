/*
 * Holds a contact card's data: the name, phone and email kept by ContactInfo plus the contact's
 * URI and id. Equality, hashing and text all cover these same five fields.
 */
package unnamed;

/** A contact card. */
public final class ContactContent extends ContactInfo {
    public final String contactUri;
    public final String contactId;

    public ContactContent(String displayName, String phoneNumber, String email, String contactUri, String contactId) {
        super(displayName, phoneNumber, email);
        this.contactUri = contactUri;
        this.contactId = contactId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContactContent)) return false;
        ContactContent o = (ContactContent) other;
        // The other object must be a ContactContent, so a plain ContactInfo with the same three
        // fields is never equal. Objects.equals lets null fields match null.
        return java.util.Objects.equals(displayName, o.displayName)
                && java.util.Objects.equals(phoneNumber, o.phoneNumber)
                && java.util.Objects.equals(email, o.email)
                && java.util.Objects.equals(contactUri, o.contactUri)
                && java.util.Objects.equals(contactId, o.contactId);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the five fields that equals compares, so equal cards get equal hashes.
        return java.util.Objects.hash(displayName, phoneNumber, email, contactUri, contactId);
    }

    @Override
    public String toString() {
        // Lists all five fields in order; a null field prints as null.
        return "ContactContent(" + "displayName=" + displayName + ", " + "phoneNumber=" + phoneNumber + ", " + "email=" + email + ", " + "contactUri=" + contactUri + ", " + "contactId=" + contactId + ")";
    }
}
