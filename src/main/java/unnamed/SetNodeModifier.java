/*
 * Node step that attaches the options' tag set to the transform at position 0 of the selection
 * path, then queues that same tag set.
 */
package unnamed;

import java.util.Set;

public final class SetNodeModifier extends SpacerBase {

    public static final SetNodeModifier DEFAULT = new SetNodeModifier(0, 1, 1);

    public SetNodeModifier(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void execute(SelectionState path, Applier nodeWriter, StepContext nodeReader, StepOptions options, StepListener setNodeBlock) {
        Transform transform = (Transform) path.getObject(0);
        Set set = options.tags;
        // When there are no tags, nothing is recorded or queued.
        if (set == null) {
            return;
        }
        TagSet tagSet = new TagSet(set);
        ObjectMap objectMap = options.extras;
        // The extras map is created on first use and stored back on options, so later steps share
        // the same map.
        if (objectMap == null) {
            long[] emptyMetadata = MapDefaults.emptyMetadata;
            objectMap = new ObjectMap();
            options.extras = objectMap;
        }
        objectMap.set(transform, tagSet);
        options.queue.add(new QueuedEntry(tagSet, -1));
    }
}
