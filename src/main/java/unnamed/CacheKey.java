/*
 * Value key that resolves to a ResolvedEntry carrying its id, count and scope. equals compares all
 * three values. hashCode mixes id, then scope, then count, and it needs a non-null scope or it
 * throws NullPointerException.
 */
package unnamed;

public final class CacheKey implements Resolver {
  public final FloatTransform scope;
  public final int id, count;

  public CacheKey(int id, int count, FloatTransform scope) {
    this.id = id;
    this.count = count;
    this.scope = scope;
  }

  @Override
  public ResolvedValue resolve(ResolveContext ctx) {
    return new ResolvedEntry(id, this.count, this.scope);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof CacheKey) {
      CacheKey key = (CacheKey) o;
      return key.id == id && key.count == this.count && EqualityChecks.areEqual(key.scope, this.scope);
    }
    return false;
  }

  @Override
  public int hashCode() {
    int hash = id;
    hash = 31*hash + this.scope.hashCode();
    hash = 31*hash + count;
    return hash;
  }
}
