package unnamed;

import java.io.Serializable;

/**
 * kind 1 is a named leaf whose value is a String. kind 0 is a composite whose value is a
 * RectRulers[]. toString and the casts in the constructor depend on this pairing.
 */
public final class RectRulers {
    public final byte kind;
    public final Serializable value;
    public final Ruler bottomRuler;
    public final Ruler leftRuler;
    public final Ruler rightRuler;
    public final Ruler topRuler;

    public RectRulers(String value) {
        this.kind = 1;
        this.value = value;
        // Leaf rulers have no source. Top and right use flag 1; bottom and left use flag 0.
        this.topRuler = new Ruler(null, (byte) 1);
        this.bottomRuler = new Ruler(null, (byte) 0);
        this.rightRuler = new Ruler(null, (byte) 1);
        this.leftRuler = new Ruler(null, (byte) 0);
    }

    /**
     * Each side combines the same side of every child, read once here, so children must be fully
     * built first. Top and right use RulerGroup; bottom and left use RulerSet. An empty array
     * yields rulers over empty arrays.
     */
    public RectRulers(RectRulers[] value) {
        this.kind = 0;
        this.value = value;
        int length = value.length;
        Ruler[] tops = new Ruler[length];
        for (int i = 0; i < length; i++) {
            tops[i] = ((RectRulers[]) this.value)[i].getTop();
        }
        RulerGroup topGroup = new RulerGroup(tops, (byte) 1);
        this.topRuler = new Ruler(topGroup, (byte) 1);
        int length1 = ((RectRulers[]) this.value).length;
        Ruler[] bottoms = new Ruler[length1];
        for (int i = 0; i < length1; i++) {
            bottoms[i] = ((RectRulers[]) this.value)[i].getBottom();
        }
        this.bottomRuler = new Ruler(new RulerSet(bottoms, (byte) 1), (byte) 0);
        int length2 = ((RectRulers[]) this.value).length;
        Ruler[] rights = new Ruler[length2];
        for (int i = 0; i < length2; i++) {
            rights[i] = ((RectRulers[]) this.value)[i].getRight();
        }
        RulerGroup rightGroup = new RulerGroup(rights, (byte) 0);
        this.rightRuler = new Ruler(rightGroup, (byte) 1);
        int length3 = ((RectRulers[]) this.value).length;
        Ruler[] lefts = new Ruler[length3];
        for (int i = 0; i < length3; i++) {
            lefts[i] = ((RectRulers[]) this.value)[i].getLeft();
        }
        this.leftRuler = new Ruler(new RulerSet(lefts, (byte) 0), (byte) 0);
    }

    public final Ruler getLeft() {
        return leftRuler;
    }

    public final Ruler getTop() {
        return topRuler;
    }

    public final Ruler getRight() {
        return rightRuler;
    }

    public final Ruler getBottom() {
        return bottomRuler;
    }

    @Override
    public final String toString() {
        if (this.kind == 0) {
            // A composite prints its joined children; a leaf prints "RectRulers(name)".
            return ArraysUtil.joinToStringInnermost(57, (RectRulers[]) this.value);
        }
        return ComposeSlotTable.concat("RectRulers(", (String) this.value, ")");
    }
}
