/*
 * Draws the contact pick button's label from the picked-contact state. It shows either the
 * pick-contact or the change-contact string.
 */
package unnamed;

import com.sepamo.app.R;

/** Kind 12: the contact pick button's label (ComposeContentLambda kind 2): pick one, or change the one picked. */
public final class StateLabelLambda implements ComposableContent {
    public final MutableState2 contactState;

    /**
     * The kind argument is accepted but not stored, because this class draws only the one label.
     */
    public StateLabelLambda(MutableState2 contactState, byte kind) {
        this.contactState = contactState;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Compose's usual skip check: when the parent reports no changed inputs, the group is
        // skipped and the earlier label stays.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            // A null state means no contact is picked yet, so a first opening shows the pick
            // label. After a pick, the change label shows.
            int label = contactState.getValue() == null ? R.string.device_pick_contact : R.string.acontent_change_contact;
            SnackbarHost.text(StringResources.stringResource(label, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
