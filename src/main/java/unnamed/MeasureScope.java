package unnamed;

import java.util.Map;

/** androidx MeasureScope as the Java layouts call it (the instance is a UiMeasureScope over the real one). */
public interface MeasureScope {
    /** layout(width, height, alignmentLines, placementBlock): the block is a kotlin Function1 getting a PlacementArea. */
    MeasureResult layout(int width, int height, Map alignmentLines, Object placementBlock);

    int roundToPx(float dp);

    int roundToPixels(float dp);

    androidx.compose.ui.unit.LayoutDirection getLayoutDirection();
}
