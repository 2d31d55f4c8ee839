package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;

/**
 * Semantics blocks the files hand to SemanticsModifiers.semantics; kind 6 marks the delete-account
 * dialog's keep / remove choices as one selectable group.
 */
public final class SemanticsLambda implements ValueMapper {
    public final byte kind;

    public SemanticsLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object map(Object receiver) {
        if (kind == 6) {
            SemanticsPropertiesKt.selectableGroup((SemanticsPropertyReceiver) receiver);
        }
        return Unit.INSTANCE;
    }
}
