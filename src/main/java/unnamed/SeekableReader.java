/*
 * Single read method over a rectangle, position, offset and layout direction, returning an int.
 */
package unnamed;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

public interface SeekableReader {
    int read(IntRect packet, long position, int offset, LayoutDirection direction);
}
