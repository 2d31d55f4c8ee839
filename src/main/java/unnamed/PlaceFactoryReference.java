/*
 * Singleton function reference whose invoke builds a new PlaceFactory on every call with the
 * no-argument constructor. The static instance carries arity 0 and the reference metadata passed
 * to FunctionReferenceBase.
 */
package unnamed;

public final class PlaceFactoryReference extends FunctionReferenceBase implements Action {
   public static final PlaceFactoryReference INSTANCE = new PlaceFactoryReference(0, EmptyValue.INSTANCE, PlaceFactory.class, "<init>",
           "<init>(Ljava/lang/Long;Ljava/lang/Long;Ljava/lang/Long;)V", 0);

   @Override
   public final Object invoke() {
      return new PlaceFactory();
   }

   public PlaceFactoryReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
      super(arity, receiver, owner, name, signature, flags);
   }
}
