package unnamed;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

/** The real semantics property and action keys under the files' holder names. */
public final class SemanticsKeys {
    public static final SemanticsPropertyKey stateDescription = SemanticsProperties.INSTANCE.getStateDescription();
    public static final SemanticsPropertyKey disabled = SemanticsProperties.INSTANCE.getDisabled();
    public static final SemanticsPropertyKey PROGRESS = SemanticsProperties.INSTANCE.getProgressBarRangeInfo();
    public static final SemanticsPropertyKey collectionInfo = SemanticsProperties.INSTANCE.getCollectionInfo();
    public static final SemanticsPropertyKey verticalScrollAxisRange = SemanticsProperties.INSTANCE.getVerticalScrollAxisRange();
    public static final SemanticsPropertyKey VERTICAL_SCROLL_AXIS_RANGE = verticalScrollAxisRange;
    /** The Unit marker ActionHandler opcode 25 sets on ConditionalTextLambda's content box: the popup key (R8 hid which). */
    public static final SemanticsPropertyKey markerKey = SemanticsProperties.INSTANCE.getIsPopup();
    public static final SemanticsPropertyKey ON_CLICK = SemanticsActions.INSTANCE.getOnClick();
    public static final SemanticsPropertyKey scrollByOffset = SemanticsActions.INSTANCE.getScrollByOffset();
    public static final SemanticsPropertyKey setProgress = SemanticsActions.INSTANCE.getSetProgress();

    private SemanticsKeys() {
    }
}
