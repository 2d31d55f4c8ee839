package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kind 4: a photo taken for the planner's draft (into the pending Uri) is added to its images; the pending Uri clears. */
public final class CaptureResultLambda implements ValueMapper {
    public final ValueMapper onImagesChange;
    public final List images;
    public final MutableState pendingUri;
    public final byte kind;

    public CaptureResultLambda(ValueMapper onImagesChange, List images, MutableState pendingUri, byte kind) {
        this.onImagesChange = onImagesChange;
        this.images = images;
        this.pendingUri = pendingUri;
        this.kind = kind;
    }

    @Override
    public Object map(Object taken) {
        Object uri = pendingUri.getValue();
        if (Boolean.TRUE.equals(taken) && uri != null) {
            onImagesChange.map(CollectionsKt.plus(images, uri));
        }
        pendingUri.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
