package unnamed;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.Unit;

public final class ValueEmitter implements Serializer3
{
  public static final ValueEmitter INSTANCE = new ValueEmitter();
  public final Delegate delegate = new Delegate();

  @Override
  public final Object deserialize(Decoder continuation)
  {
    // The decoded value is discarded, and callers always receive Unit.INSTANCE.
    delegate.deserialize(continuation);
    return Unit.INSTANCE;
  }

  @Override
  public final Descriptor getDescriptor()
  {
    return delegate.getDescriptor();
  }

  @Override
  public final void serialize(Encoder encoder, Object value)
  {
    // The cast fails for any value that is not Unit.
    Unit unit = (Unit)value;
    delegate.serialize(encoder, unit);
  }
}
