/*
 * Value object for one contact channel: a contact id with a name string and a value string, equal
 * when all three match.
 */
package unnamed;

public final class ContactChannel {
   public final long contactId;
   public final String name;
   public final String value;

   public ContactChannel(long contactId, String name, String value) {
      this.contactId = contactId;
      this.name = name;
      this.value = value;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof ContactChannel) {
            ContactChannel other = (ContactChannel) o;
            // name and value are dereferenced directly, so both must be non-null or equals and
            // hashCode throw NullPointerException.
            if (this.contactId == other.contactId && this.name.equals(other.name) && this.value.equals(other.value)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Hashes the same three fields that equals compares, so equal channels hash alike.
      int hash = FragmentStateUtil.hashWithString(Long.hashCode(this.contactId) * 31, 31, this.name);
      return this.value.hashCode() + hash;
   }

   @Override
   public final String toString() {
      return "ContactChannel(contactId=" + this.contactId + ", name=" + this.name + ", value=" + this.value + ")";
   }
}
