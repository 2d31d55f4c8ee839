/*
 * Result marker for a failure that carries a message; equality and hash depend on the message
 * alone.
 */
package unnamed;

public final class FailedResult implements ResultMarker {
   public final String message;

   public FailedResult(String message) {
      this.message = message;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof FailedResult) {
            FailedResult other = (FailedResult) o;
            if (this.message.equals(other.message)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return this.message.hashCode();
   }

   @Override
   public final String toString() {
      // Prints as Failed(message=...) with the raw message text, for example
      // Failed(message=timeout).
      return ComposeSlotTable.concatThree("Failed(message=", this.message, ")");
   }
}
