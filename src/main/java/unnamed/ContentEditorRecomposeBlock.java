package unnamed;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ContentCards.showContentEditor. */
public final class ContentEditorRecomposeBlock implements Function2 {
    public final ComposeScope scope;
    public final ConditionRequest request;
    public final ValueMapper onSave;
    public final ActionCallback onClose;
    public final Function2 onSaveWithConditions;
    public final ContentBase content;
    public final Set excluded;
    public final ActionCallback onBack;
    public final Function2 subEditor;
    public final int changed;
    public final int defaults;

    public ContentEditorRecomposeBlock(ComposeScope scope, ConditionRequest request, ValueMapper onSave, ActionCallback onClose, Function2 onSaveWithConditions, ContentBase content, Set excluded, ActionCallback onBack, Function2 subEditor, int changed, int defaults) {
        this.scope = scope;
        this.request = request;
        this.onSave = onSave;
        this.onClose = onClose;
        this.onSaveWithConditions = onSaveWithConditions;
        this.content = content;
        this.excluded = excluded;
        this.onBack = onBack;
        this.subEditor = subEditor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = Composer.of((androidx.compose.runtime.Composer) composerArg);
        int flags = Composer.updateChangedFlags(changed | 1);
        ContentCards.showContentEditor(scope, request, onSave, onClose, onSaveWithConditions, content, excluded, onBack, subEditor, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
