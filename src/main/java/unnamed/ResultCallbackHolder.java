/*
 * Callback for a picked list of images that appends them to the captured images and hands the
 * combined list to onImagesChange.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kind 1: the images picked for the planner's draft are added to its images. */
public final class ResultCallbackHolder implements ValueMapper {
    public final ValueMapper onImagesChange;
    public final List images;
    public final byte kind;

    public ResultCallbackHolder(ValueMapper onImagesChange, List images, byte kind) {
        this.onImagesChange = onImagesChange;
        this.images = images;
        this.kind = kind;
    }

    @Override
    public Object map(Object picked) {
        // A null or empty pick skips the callback. For example, images [a] with picked [b, c]
        // passes a new list [a, b, c].
        if (picked != null && !((List) picked).isEmpty()) {
            onImagesChange.map(CollectionsKt.plus(images, (Iterable) picked));
        }
        return kotlin.Unit.INSTANCE;
    }
}
