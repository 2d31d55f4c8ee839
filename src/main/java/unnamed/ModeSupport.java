package unnamed;

import java.util.Set;
import kotlin.UByte;
import kotlin.UInt;
import kotlin.ULong;
import kotlin.UShort;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class ModeSupport {
   public static final Set supportedTypes;

   static {
      // The descriptors of the unsigned number types (UInt, ULong, UByte, UShort).
      supportedTypes = ArraysUtil.toSetOf(new SerialDescriptor[]{
              BuiltinSerializersKt.serializer(UInt.Companion).getDescriptor(),
              BuiltinSerializersKt.serializer(ULong.Companion).getDescriptor(),
              BuiltinSerializersKt.serializer(UByte.Companion).getDescriptor(),
              BuiltinSerializersKt.serializer(UShort.Companion).getDescriptor()});
   }

   /**
    * A descriptor qualifies only if it is inline and is also one of the four unsigned number descriptors.
    */
   public static final boolean isSupported(ClassDescriptor descriptor) {
      return descriptor.isInline() && supportedTypes.contains(descriptor);
   }
}
