/*
 * Passes receiver, owner class, name, signature and flags unchanged to Kotlin's
 * PropertyReference0.
 */
package unnamed;

public abstract class PropertyReferenceBase extends kotlin.jvm.internal.PropertyReference0
{
  public PropertyReferenceBase(Object receiver, Class ownerClass, String name, String signature, int flags)
  {
    super(receiver,ownerClass, name, signature, flags );
  }
}
