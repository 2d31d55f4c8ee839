package unnamed;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of the content cards without a step: 0 the type picker (initial: the excluded types), 1 the contact card, 2 the usage dashboard card. */
public final class PickerRecomposeBlock implements Function2 {
    public final ComposeScope scope;
    public final ValueMapper onSave;
    public final ActionCallback onClose;
    public final Object initial;
    public final ActionCallback onBack;
    public final int changed;
    public final byte kind;

    public PickerRecomposeBlock(ComposeScope scope, ValueMapper onSave, ActionCallback onClose, Object initial, ActionCallback onBack, int changed, byte kind) {
        this.scope = scope;
        this.onSave = onSave;
        this.onClose = onClose;
        this.initial = initial;
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = Composer.of((androidx.compose.runtime.Composer) composerArg);
        int flags = Composer.updateChangedFlags(changed | 1);
        if (kind == 0) {
            ContentCards.showContentPicker(scope, onSave, onClose, (Set) initial, onBack, composer, flags);
        } else if (kind == 1) {
            ContentCards.showContactPicker(scope, onSave, onClose, (ContactContent) initial, onBack, composer, flags);
        } else {
            ContentCards.showUsageDashboard(scope, onSave, onClose, (UsageDashboardContent) initial, onBack, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
