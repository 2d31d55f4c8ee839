package unnamed;

import com.sepamo.app.R;

/**
 * Kind 1: the label of the image card's pick button (ContentCardSections variant 9): "Loading..." while busy, else
 * picking an image, or another one once one is picked.
 */
public final class PickButtonContent implements Fn3 {
    public final MutableValue busy;
    public final MutableValue picked;
    public final byte kind;

    public PickButtonContent(MutableValue busy, MutableValue picked, byte kind) {
        this.busy = busy;
        this.picked = picked;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        int flags = (Integer) changedArg;
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            int label = (Boolean) busy.getValue() ? R.string.acontent_image_loading
                    : picked.getValue() == null ? R.string.acontent_image_pick : R.string.acontent_image_pick_other;
            TextViews.text(Texts.string(label, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
