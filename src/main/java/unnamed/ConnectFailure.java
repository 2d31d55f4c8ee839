/*
 * ConnectException holding its cause in its own field, which getCause returns; the superclass gets
 * only the message.
 */
package unnamed;

import java.net.ConnectException;

public final class ConnectFailure extends ConnectException {
   public final Throwable cause;

   public ConnectFailure(String message, Throwable cause) {
      super(message);
      this.cause = cause;
   }

   @Override
   public final Throwable getCause() {
      return this.cause;
   }
}
