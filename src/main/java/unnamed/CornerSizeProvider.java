package unnamed;

import androidx.compose.ui.unit.Density;

/** A corner size of the files' shapes: px for a shape size (packed Size) and density; RoundedCorners hands it to the real shape. */
public interface CornerSizeProvider {
    float toPx(long shapeSize, Density density);
}
