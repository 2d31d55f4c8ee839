package unnamed;

import java.util.Set;

public abstract class ModeSupport {
   public static final Set supportedTypes;

   static {
      supportedTypes = ArraysUtil.toSetOf(new ClassDescriptor[]{IntArrayDefault.INSTANCE, StringArrayDefault.INSTANCE, ByteArrayDefault.INSTANCE, BooleanArrayDefault.INSTANCE});
   }

   /**
    * A descriptor qualifies only if it is hidden and is also one of the four array defaults.
    */
   public static final boolean isSupported(ClassDescriptor descriptor) {
      return descriptor.isHidden() && supportedTypes.contains(descriptor);
   }
}
