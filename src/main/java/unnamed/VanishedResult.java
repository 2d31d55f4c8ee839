/*
 * Value holding two sets, one of items to delete locally and one of items to re-upload. Equality
 * and hashing compare both sets by content, so element order does not matter.
 */
package unnamed;

import java.util.Set;

public final class VanishedResult {
  public final Set deleteLocally;
  public final Set reupload;

  public VanishedResult(Set deleteLocally, Set reupload) {
    this.deleteLocally = deleteLocally;
    this.reupload = reupload;
  }

  @Override
  public final String toString() {
    return "Vanished(deleteLocally=" + this.deleteLocally + ", reupload=" + this.reupload + ")";
  }

  @Override
  public final int hashCode() {
    // Both sets must be non-null; for example, set hashes 3 and 4 give 3*31 + 4 = 97.
    int hash = this.deleteLocally.hashCode() * 31;
    hash += this.reupload.hashCode();
    return hash;
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (other instanceof VanishedResult) {
        VanishedResult that = (VanishedResult) other;
        if (this.deleteLocally.equals(that.deleteLocally) && this.reupload.equals(that.reupload)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }
}
