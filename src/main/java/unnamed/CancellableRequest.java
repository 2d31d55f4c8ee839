/*
 * Contract for a cancellable OkHttp call wrapper: cancel it, ask whether it is active, copy it,
 * and read its request and headers.
 */
package unnamed;

import okhttp3.Headers;
import okhttp3.Request;
public abstract interface CancellableRequest
{
  public abstract void cancel();

  public abstract boolean isActive();

  public abstract CancellableRequest copy();

  public abstract Request getRequest();

  public abstract Headers getHeaders();

  public abstract Request getResponse();
}
