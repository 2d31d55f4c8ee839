package unnamed;

import java.util.Map;

/** androidx MeasureScope (R8 names: n0 = layout, t = isLookingAhead; a UiMeasureScope). */
public interface wt2 extends q72 {
    MeasureResult n0(int width, int height, Map alignmentLines, Object placementBlock);

    boolean t();
}
