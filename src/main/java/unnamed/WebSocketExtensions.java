/*
 * Value describing WebSocket extension options: whether per-message deflate is on, each side's
 * optional max window bits and no-context-takeover flag, and an unknownValues flag. equals covers
 * all six fields, using areEqual for the nullable bits, so a null is distinct from any number.
 * hashCode folds the same fields in the same order, and a null window-bits value contributes 0.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class WebSocketExtensions {
   public final boolean perMessageDeflate;
   public final boolean clientNoContextTakeover;
   public final boolean serverNoContextTakeover;
   public final boolean unknownValues;
   public final Integer clientMaxWindowBits;
   public final Integer serverMaxWindowBits;

   /**
    * The parameter order interleaves each side's bits and takeover flag, unlike the field
    * declaration order: deflate, client bits, client takeover, server bits, server takeover,
    * unknown.
    */
   public WebSocketExtensions(boolean perMessageDeflate, Integer clientMaxWindowBits, boolean clientNoContextTakeover, Integer serverMaxWindowBits, boolean serverNoContextTakeover, boolean unknownValues) {
      this.perMessageDeflate = perMessageDeflate;
      this.clientMaxWindowBits = clientMaxWindowBits;
      this.clientNoContextTakeover = clientNoContextTakeover;
      this.serverMaxWindowBits = serverMaxWindowBits;
      this.serverNoContextTakeover = serverNoContextTakeover;
      this.unknownValues = unknownValues;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WebSocketExtensions)) {
         return false;
      } else {
         WebSocketExtensions extensions = (WebSocketExtensions) other;
         if (this.perMessageDeflate != extensions.perMessageDeflate) {
            return false;
         } else if (!Intrinsics.areEqual(this.clientMaxWindowBits, extensions.clientMaxWindowBits)) {
            return false;
         } else if (this.clientNoContextTakeover != extensions.clientNoContextTakeover) {
            return false;
         } else if (!Intrinsics.areEqual(this.serverMaxWindowBits, extensions.serverMaxWindowBits)) {
            return false;
         } else if (this.serverNoContextTakeover != extensions.serverNoContextTakeover) {
            return false;
         } else {
            return this.unknownValues == extensions.unknownValues;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Starts from the deflate flag times 31 and adds each nullable window-bits hash, or 0 when
      // null, before passing the result with the next takeover flag to HashCodes.combine;
      // unknownValues is added last without a multiply.
      int result = Boolean.hashCode(this.perMessageDeflate) * 31;
      int clientBitsHash;
      if (this.clientMaxWindowBits == null) {
         clientBitsHash = 0;
      } else {
         clientBitsHash = this.clientMaxWindowBits.hashCode();
      }

      result = HashCodes.combine((result + clientBitsHash) * 31, this.clientNoContextTakeover, 31);
      int serverBitsHash = 0;
      if (this.serverMaxWindowBits != null) {
         serverBitsHash = this.serverMaxWindowBits.hashCode();
      }

      result = HashCodes.combine((result + serverBitsHash) * 31, this.serverNoContextTakeover, 31);
      return Boolean.hashCode(this.unknownValues) + result;
   }

   @Override
   public final String toString() {
      boolean perMessageDeflate = this.perMessageDeflate;
      Integer clientMaxWindowBits = this.clientMaxWindowBits;
      boolean clientNoContextTakeover = this.clientNoContextTakeover;
      Integer serverMaxWindowBits = this.serverMaxWindowBits;
      boolean serverNoContextTakeover = this.serverNoContextTakeover;
      boolean unknownValues = this.unknownValues;
      // Lists the fields in parameter order, and null window bits print as null.
      return "WebSocketExtensions(perMessageDeflate=" + perMessageDeflate + ", clientMaxWindowBits=" + clientMaxWindowBits + ", clientNoContextTakeover=" + clientNoContextTakeover + ", serverMaxWindowBits=" + serverMaxWindowBits + ", serverNoContextTakeover=" + serverNoContextTakeover + ", unknownValues=" + unknownValues + ")";
   }
}
