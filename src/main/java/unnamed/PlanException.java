/*
 * Unchecked AndroidRuntimeException subtype that carries only a message string.
 */
package unnamed;

import android.util.AndroidRuntimeException;

public final class PlanException extends AndroidRuntimeException {
   public PlanException(String message) {
      super(message);
   }
}
