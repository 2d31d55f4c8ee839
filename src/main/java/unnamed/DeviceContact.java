/*
 * Immutable record of one device contact's five text fields, with value equality, a matching hash
 * and a labelled string form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceContact {
    public final String contactUri;
    public final String displayName;
    public final String email;
    public final String lookupKey;
    public final String phoneNumber;

    /**
     * The parameter order differs from the field order: displayName, lookupKey, contactUri, then
     * the two optional fields.
     */
    public DeviceContact(String displayName, String lookupKey, String contactUri, String phoneNumber, String email) {
        this.displayName = displayName;
        this.lookupKey = lookupKey;
        this.contactUri = contactUri;
        this.phoneNumber = phoneNumber;
        this.email = email;
    }

    @Override
    public final boolean equals(Object other) {
        // displayName, lookupKey and contactUri must be non-null on the receiving side, because
        // equals calls methods on them directly. phoneNumber and email may be null, and two nulls
        // count as equal.
        if (this != other) {
            if (other instanceof DeviceContact) {
                DeviceContact deviceContact = (DeviceContact) other;
                // The three required fields use equals directly. The optional two go through
                // Intrinsics.areEqual.
                if (this.displayName.equals(deviceContact.displayName) && this.lookupKey.equals(deviceContact.lookupKey) && this.contactUri.equals(deviceContact.contactUri) && Intrinsics.areEqual(this.phoneNumber, deviceContact.phoneNumber) && Intrinsics.areEqual(this.email, deviceContact.email)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds lookupKey and then contactUri into displayName's hash through hashWithString,
        // passing 31 each time.
        int iHashWithString = FragmentStateUtil.hashWithString(FragmentStateUtil.hashWithString(this.displayName.hashCode() * 31, 31, this.lookupKey), 31, this.contactUri);
        String str = this.phoneNumber;
        // A null phoneNumber or email adds 0, so contacts that are equal under Intrinsics.areEqual
        // also hash alike.
        int iHashCode = (iHashWithString + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.email;
        return iHashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Built in three steps through ComposeSlotTable helpers, giving labelled fields from
        // displayName to email and a closing parenthesis.
        StringBuilder sbS = ComposeSlotTable.s("DeviceContact(displayName=", this.displayName, ", lookupKey=", this.lookupKey, ", contactUri=");
        ComposeSlotTable.x(sbS, this.contactUri, ", phoneNumber=", this.phoneNumber, ", email=");
        return ComposeSlotTable.p(sbS, this.email, ")");
    }
}
