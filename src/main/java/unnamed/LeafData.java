/*
 * Immutable value holding an icon, a primary text and two further strings, with equality, hashing
 * and a readable form over all four fields. secondary and appPackage may be null; icon must not
 * be, because hashCode calls it directly.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LeafData {

  public LeafData(IconResource icon, String primary, String secondary, String appPackage) {
    this.icon = icon;
    this.primary = primary;
    this.secondary = secondary;
    this.appPackage = appPackage;
  }
  public final String appPackage;
  public final IconResource icon;
  public final String primary;
  public final String secondary;

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof LeafData)) {
      return false;
    } else {
      LeafData that = (LeafData) other;
      if (!Intrinsics.areEqual(this.icon, that.icon)) {
        return false;
      } else if (!Intrinsics.areEqual(this.primary, that.primary)) {
        return false;
      } else if (!Intrinsics.areEqual(this.secondary, that.secondary)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.appPackage, that.appPackage);
      }
    }
  }

  @Override
  public final int hashCode() {
    // combineHash receives icon's hash times 31, the multiplier 31 and primary; the two nullable
    // strings then follow in 31-step sums, with null counting as 0.
    int result = FragmentStateUtil.combineHash(this.icon.hashCode() * 31, 31, this.primary);
    String secondary = this.secondary;
    int hash = (result + (secondary == null ? 0 : secondary.hashCode())) * 31;
    String appPackage = this.appPackage;
    return hash + (appPackage != null ? appPackage.hashCode() : 0);
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("LeafData(icon=").append(this.icon).append(", primary=").append(this.primary).append(", secondary=");
    // The remaining text is passed to ComposeSlotTable.appendAndFinish as secondary, the
    // appPackage label, its value and the closing parenthesis.
    return ComposeSlotTable.appendAndFinish(builder, this.secondary, ", appPackage=", this.appPackage, ")");
  }
}
