package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.List;

/**
 * Tags of ValueConverter moved here verbatim from it. 4 is foundation's private ScrollState.Saver$lambda$1
 * (ScrollableState, out, copies ScrollState), 7 and 8 are animation-core's private
 * VectorConvertersKt.OffsetToVector lambdas: the build uses the library's own ScrollState.Saver and
 * Offset.VectorConverter, so these copies stay out as their duplicates. 0, 3, 6 and 24 call R8 members
 * whose work no file shows: 0 maps through EarlyAlarmIconSource.COUNT_CONVERTER.extra (the build's
 * EarlyAlarmIconSource is an icon accessor), 3 SourceHolder's state.snapshot(), 6 Sink.put and 24
 * SlotUtils.clear. Tags 1, 2, 17, 18, 23 and 25 are back in ValueConverter.
 */
public final class LibraryValueConverter implements ValueMapper {
    public final byte tag;

    public LibraryValueConverter(byte tag) {
        this.tag = tag;
    }

    @Override
    public final Object map(Object obj) {
        switch (tag) {
            case 0: {
                List list = (List) obj;
                // Element 0 goes through COUNT_CONVERTER unless it is null or Boolean.FALSE.
                // Element 1 must be a Boolean.
                Object first = list.get(0);
                return new PairRecord(((CountRecord) (Intrinsics.areEqual((Object) first, (Object) Boolean.FALSE) || first == null ? null : ((ValueMapper) EarlyAlarmIconSource.COUNT_CONVERTER.extra).map(first))).count, ((Boolean) list.get(1)).booleanValue());
            }
            case 3: {
                return ((SourceHolder) obj).state.snapshot();
            }
            case 4: {
                return new ScrollableState(((Integer) obj).intValue());
            }
            case 6: {
                Slot[] slotArr = SlotUtils.SLOTS;
                ((Sink) obj).put(SlotKeys.INSTANCE, Unit.INSTANCE);
                break;
            }
            case 7: {
                long j = ((PackedFloats) obj).packed;
                // An unspecified packed value maps to the unspecified constant.
                if ((j & 9223372034707292159L) == 9205357640488583168L) {
                    return OffsetConstants.UNSPECIFIED;
                }
                // High 32 bits hold x's float bits, low 32 hold y's. Example: 0x3F80000040000000
                // gives x=1.0, y=2.0.
                return new Offset(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)));
            }
            case 8: {
                Offset offset = (Offset) obj;
                long intBitsToFloat = ((long) Float.floatToRawIntBits(offset.x)) << 32;
                // The mask is needed because a negative y has a negative int bit pattern, and sign
                // extension to long would otherwise overwrite the x half.
                long floatToRawIntBits = ((long) Float.floatToRawIntBits(offset.y)) & 4294967295L;
                return new PackedFloats(intBitsToFloat | floatToRawIntBits);
            }
            case 24:
                SlotUtils.clear((Sink) obj);
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
