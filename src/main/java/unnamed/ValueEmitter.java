/*
 * KSerializer for kotlin.Unit that hands its format and descriptor to an ObjectSerializer named
 * "kotlin.Unit".
 */
package unnamed;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ObjectSerializer;

public final class ValueEmitter implements KSerializer
{
  public static final ValueEmitter INSTANCE = new ValueEmitter();
  public final ObjectSerializer delegate = new ObjectSerializer("kotlin.Unit", Unit.INSTANCE);

  @Override
  public final Object deserialize(Decoder continuation)
  {
    // The delegate consumes the encoded object, its return value is dropped, and Unit is returned.
    delegate.deserialize(continuation);
    return Unit.INSTANCE;
  }

  @Override
  public final SerialDescriptor getDescriptor()
  {
    return delegate.getDescriptor();
  }

  @Override
  public final void serialize(Encoder encoder, Object value)
  {
    // Any value other than Unit fails this cast with ClassCastException.
    Unit unit = (Unit)value;
    delegate.serialize(encoder, unit);
  }
}
