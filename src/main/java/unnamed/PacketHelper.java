/*
 * Lays out placeholder text in a given style in order to measure it. layoutText builds a request
 * with the requested number of lines. measureSize lays out one line and packs the rounded-up width
 * and height into a single long.
 */
package unnamed;
import kotlin.collections.EmptyList;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.text.font.FontFamily;

public abstract class PacketHelper {

    public static final String SAMPLE_TEXT = NumberParser.repeat(10, "H");

    // Packs the width into the upper 32 bits and the height into the lower 32 bits.
    public static long measureSize(TextStyle2 textStyle, Density density, FontFamily.Resolver fontFamilyResolver) {
        Packet packet = layoutText(textStyle, density, fontFamilyResolver, 1, false);
        // The height is masked to its low 32 bits so its sign bits cannot spill into the width
        // half.
        return ((long) FrameSender.ceilToInt(packet.request.maxWidth()) << 32) | (FrameSender.ceilToInt(packet.height) & 4294967295L);
    }

    public static final Packet layoutText(TextStyle2 textStyle, Density density, FontFamily.Resolver fontFamilyResolver, int lines, boolean softWrap) {
        return new Packet(new TextRequest(CollectionUtils.joinToString(MathUtil.range(0, lines), "\n", null, null, new ByteFormatter((byte) 2), 30), textStyle, EmptyList.INSTANCE, EmptyList.INSTANCE, fontFamilyResolver, density, softWrap), lines, 1, BitUtils.packBounds(0, 0, 0, 0, 15));
    }
}
