/*
 * Builds one IconResource from paths and groups, and can be used only once. nodes is a stack of
 * PendingGroups whose bottom entry is rootGroup. addPath appends a ChipStyle to the children of
 * the top group. build folds each group above the root into its parent as a VectorGroupSpec, wraps
 * the root in an IconResource and sets built. After that, both addPath and build call failState.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ImageVectorBuilder {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    public final ArrayList nodes;
    public final PendingGroup rootGroup;
    public boolean built;

    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int defaultsMask) {
        boolean mirror;
        long tint;
        boolean useDefaultName;
        int blendMode;
        // Each set bit of defaultsMask replaces the matching argument with its default value.
        if ((defaultsMask & 32) != 0) {
            // Mask bits used here: 32 uses ColorValues.defaultTint, 1 blanks the name, 64 sets
            // blend mode 5, and 128 turns autoMirror off. For example, mask 33 (1 + 32) replaces
            // both the name and the tint. The sizes are always taken as given.
            tint = ColorValues.defaultTint;
        } else {
            tint = tintColor;
        }
        if ((defaultsMask & 1) != 0) {
            useDefaultName = true;
        } else {
            useDefaultName = false;
        }
        if (useDefaultName) {
            name = "";
        }
        if ((defaultsMask & 64) != 0) {
            blendMode = 5;
        } else {
            blendMode = tintBlendMode;
        }
        if ((defaultsMask & 128) != 0) {
            mirror = false;
        } else {
            mirror = autoMirror;
        }
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = tint;
        this.tintBlendMode = blendMode;
        this.autoMirror = mirror;
        ArrayList arrayList = new ArrayList();
        this.nodes = arrayList;
        // The root group is both the rootGroup field and the bottom of nodes, so nodes is never
        // empty and build's loop stops at it.
        PendingGroup initialGroup = new PendingGroup(null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, 1023);
        this.rootGroup = initialGroup;
        arrayList.add(initialGroup);
    }

    /** addPath's defaults-mask form under its compiled name. */
    public static void addPath$default(ImageVectorBuilder builder, ArrayList pathNodes, int fillType, Shape fill, float strokeWidth, int strokeJoin, float strokeMiter) {
        // Forwards every argument unchanged.
        addPath(builder, pathNodes, fillType, fill, strokeWidth, strokeJoin, strokeMiter);
    }

    public static void addPath(ImageVectorBuilder builder, ArrayList pathNodes, int fillType, Shape fill, float strokeWidth, int strokeJoin, float strokeMiter) {
        // Rejects additions once build has run.
        if (builder.built) {
            PreconditionsKt.failState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        // The path goes into the top group's children with an empty name. The other numeric
        // ChipStyle arguments are fixed here, and only the fill type, fill, stroke width, join and
        // miter come from the caller.
        ArrayList groups = builder.nodes;
        ((PendingGroup) groups.get(groups.size() - 1)).children.add(new ChipStyle("", pathNodes, fillType, fill, 1.0f, null, 1.0f, strokeWidth, 0, strokeJoin, strokeMiter, 0.0f, 1.0f, 0.0f));
    }

    /**
     * Short alias for build.
     */
    public final IconResource b() {
        return build();
    }

    public final IconResource build() {
        if (this.built) {
            PreconditionsKt.failState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        // Pops groups until only the root remains, adding each popped group to the new top's
        // children. For example, with a stack of [root, A, B], B is added to A, then A (now
        // holding B) is added to root.
        while (true) {
            ArrayList arrayList = this.nodes;
            if (arrayList.size() <= 1) {
                break;
            }
            if (this.built) {
                PreconditionsKt.failState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
            }
            PendingGroup pendingGroup = (PendingGroup) arrayList.remove(arrayList.size() - 1);
            ArrayList parentChildren = ((PendingGroup) arrayList.get(arrayList.size() - 1)).children;
            parentChildren.add(new VectorGroupSpec(pendingGroup.name, pendingGroup.rotation, pendingGroup.pivotX, pendingGroup.pivotY, pendingGroup.scaleX, pendingGroup.scaleY, pendingGroup.translateX, pendingGroup.translateY, pendingGroup.clipPathData, pendingGroup.children));
        }
        PendingGroup root = this.rootGroup;
        // The root is converted only after the loop, so its children include every folded group.
        VectorGroupSpec groupNode = new VectorGroupSpec(root.name, root.rotation, root.pivotX, root.pivotY, root.scaleX, root.scaleY, root.translateX, root.translateY, root.clipPathData, root.children);
        int i = this.tintBlendMode;
        boolean z = this.autoMirror;
        IconResource imageVector = new IconResource(this.name, this.defaultWidth, this.defaultHeight, this.viewportWidth, this.viewportHeight, groupNode, this.tintColor, i, z);
        // built is set only after the IconResource is created, so a failure before this line
        // leaves the builder usable.
        this.built = true;
        return imageVector;
    }
}
