/*
 * Serializable value holding three nullable objects, with null-safe equality and hashing over all
 * three in order, and text like "(a, b, c)".
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Triple
  implements Serializable
{
  public final Object first;
  public final Object second;
  public final Object third;

  public Triple(Object first, Object second, Object third)
  {
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public final boolean equals(Object other)
  {
    if (this == other)
      return true;
    if (!(other instanceof Triple))
      return false;
    Triple triple = (Triple)other;
    // Intrinsics.areEqual treats two nulls as equal, so (null, x, null) equals another triple
    // holding the same x.
    if (!Intrinsics.areEqual(this.first, triple.first))
      return false;
    if (!Intrinsics.areEqual(this.second, triple.second))
      return false;
    if (!Intrinsics.areEqual(this.third, triple.third))
      return false;
    return true;
  }

  @Override
  public final int hashCode()
  {
    Object first = this.first;
    // Nulls hash as 0. Example: hashes 1, 2 and 3 give (1*31 + 2)*31 + 3 = 1026.
    int result = (first == null ? 0 : first.hashCode()) * 31;
    Object second = this.second;
    result = (result + (second == null ? 0 : second.hashCode())) * 31;
    Object third = this.third;
    return result + (third != null ? third.hashCode() : 0);
  }

  @Override
  public final String toString()
  {
    return "(" + this.first + ", " + this.second + ", " + this.third + ")";
  }
}
