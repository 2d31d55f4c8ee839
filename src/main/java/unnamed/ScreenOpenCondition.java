/*
 * Style node that identifies a screen condition by its id and records whether the screen is open.
 * Equality, hash code and string form cover those two values, and getName returns the id.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenOpenCondition extends StyleNode {
  public final String conditionId;
  public final boolean isOpen;
  public final String id;

  public ScreenOpenCondition(String conditionId, boolean isOpen) {
    super();
    this.conditionId = conditionId;
    // id holds the same string as conditionId; equality, hashing and naming read only conditionId.
    this.id = conditionId;
    this.isOpen = isOpen;
  }

  @Override
  public final String getName() {
    return this.conditionId;
  }

  @Override
  public final String toString() {
    return "ScreenOpenCondition(id=" + this.conditionId + ", isOpen=" + this.isOpen + ")";
  }

  @Override
  public final int hashCode() {
    String id = this.conditionId;
    int hash = id.hashCode();
    // Given the id's hash h, the result is h*31 + 1231 when open and h*31 + 1237 when closed.
    return hash * 31 + Boolean.hashCode(this.isOpen);
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ScreenOpenCondition) {
        ScreenOpenCondition that = (ScreenOpenCondition) other;
        if (Intrinsics.areEqual(this.conditionId, that.conditionId) && this.isOpen == that.isOpen) {
          return true;
        } else {
          return false;
        }
      } else {
        return false;
      }
    } else {
      return true;
    }
  }
}
