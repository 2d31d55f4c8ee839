package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * An open group of ImageVectorBuilder: its attributes and the children added so far. `new
 * PendingGroup(name, rotation, pivotX, pivotY, scaleX, scaleY, translateX, translateY, clipPathData,
 * defaults)`: each set bit of defaults (1 name ... 256 clipPathData) takes Compose's default ("", 0, 0,
 * 0, 1, 1, 0, 0, no clip).
 */
public final class PendingGroup {
    public final String name;
    public final float rotation, pivotX, pivotY, scaleX, scaleY, translateX, translateY;
    public final List clipPathData;
    public final ArrayList children = new ArrayList();

    public PendingGroup(String name, float rotation, float pivotX, float pivotY, float scaleX, float scaleY, float translateX,
            float translateY, List clipPathData, int defaults) {
        this.name = (defaults & 1) != 0 ? "" : name;
        this.rotation = (defaults & 2) != 0 ? 0f : rotation;
        this.pivotX = (defaults & 4) != 0 ? 0f : pivotX;
        this.pivotY = (defaults & 8) != 0 ? 0f : pivotY;
        this.scaleX = (defaults & 16) != 0 ? 1f : scaleX;
        this.scaleY = (defaults & 32) != 0 ? 1f : scaleY;
        this.translateX = (defaults & 64) != 0 ? 0f : translateX;
        this.translateY = (defaults & 128) != 0 ? 0f : translateY;
        this.clipPathData = (defaults & 256) != 0 || clipPathData == null ? new ArrayList() : clipPathData;
    }
}
