/*
 * Composite key pairing an Integer with any value, compared field by field and hashed from both
 * parts.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class JoinedKey {
    public final Integer leftKey;
    public final Object rightKey;
    public JoinedKey(Integer leftKey, Object rightKey) {
        this.leftKey = leftKey;
        this.rightKey = rightKey;
    }

    @Override
    public boolean equals(Object other) {
		if (this == other) {
         return true;
      } else if (other instanceof JoinedKey) {
         JoinedKey that = (JoinedKey)other;
         return this.leftKey.equals(that.leftKey) && Intrinsics.areEqual(this.rightKey, that.rightKey);
      } else {
         return false;
      }
	}
	
    @Override
    public int hashCode() {
		int leftHash = this.leftKey.hashCode();
		Object right = this.rightKey;
		int rightHash;
		// enums hash by their ordinal
		if (right instanceof Enum) {
			// Enum.hashCode is identity-based; ordinals keep the hash stable across runs while
			// equal constants still hash alike.
			rightHash = ((Enum) right).ordinal();
		} else if (right != null) {
			rightHash = right.hashCode();
		} else {
			// A null right part adds 0, so (5, null) hashes to 5 * 31 = 155.
			rightHash = 0;
		}
		return leftHash * 31 + rightHash;
	}
	
    @Override
	public String toString() {
		return "JoinedKey(left=" + this.leftKey + ", right=" + this.rightKey + ")";
	}
	
}
