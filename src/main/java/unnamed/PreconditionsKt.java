/*
 * Helpers that always throw: an argument, state or index exception carrying the given message.
 * throwIllegalState is declared to return Void, so it can stand in expression position.
 */
package unnamed;

public abstract class PreconditionsKt {
  public static final void requireArgument(String message) {
    throw new IllegalArgumentException(message);
  }

  public static final void failState(String message) {
    throw new IllegalStateException(message);
  }

  public static final Void throwIllegalState(String message) {
    throw new IllegalStateException(message);
  }

  public static final void failIndex(String message) {
    throw new IndexOutOfBoundsException(message);
  }
}
