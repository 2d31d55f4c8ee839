/*
 * Immutable value pairing a task's text with its completion time in milliseconds; equality, hash
 * and string form all use both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DoneTask {
  public final String text;
  public final long doneAtMillis;

  public DoneTask(final String text, final long doneAtMillis) {
    super();
    // Throws on null text before any field is set, which lets hashCode call text.hashCode()
    // without a check.
    text.getClass();
    this.text = text;
    this.doneAtMillis = doneAtMillis;
  }

  @Override
  public final boolean equals(final Object other) {
    if (this == other) {
        return true;
    }
    if (!(other instanceof DoneTask)) {
        return false;
    }
    DoneTask that = (DoneTask) other;
    return Intrinsics.areEqual(this.text, that.text) && this.doneAtMillis == that.doneAtMillis;
  }

  @Override
  public final int hashCode() {
    // Example: a text hash of 2 and a time of 5 give 2 * 31 + Long.hashCode(5) = 62 + 5 = 67.
    int result = this.text.hashCode() * 31;
    return result + Long.hashCode(doneAtMillis);
  }

  @Override
  public final String toString() {
    return "DoneTask(text=" + this.text + ", doneAtMillis=" + doneAtMillis + ")";
  }
}
