package unnamed;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * ContentCards.showContentEditor's body: the card for the type in typeState (the type picker while there is none); a
 * picked type goes into typeState, and the card's back runs dismiss (back to the type list for a new card).
 */
public final class ContentEditorBody implements Function2 {
    public final ComposeScope scope;
    public final ConditionRequest request;
    public final ValueMapper onSave;
    public final ActionCallback onClose;
    public final Function2 onSaveWithConditions;
    public final ContentBase content;
    public final Set excluded;
    public final ActionCallback onBack;
    public final ActionCallback dismiss;
    public final MutableState typeState;

    public ContentEditorBody(ComposeScope scope, ConditionRequest request, ValueMapper onSave, ActionCallback onClose,
            Function2 onSaveWithConditions, ContentBase content, Set excluded, ActionCallback onBack, ActionCallback dismiss,
            MutableState typeState) {
        this.scope = scope;
        this.request = request;
        this.onSave = onSave;
        this.onClose = onClose;
        this.onSaveWithConditions = onSaveWithConditions;
        this.content = content;
        this.excluded = excluded;
        this.onBack = onBack;
        this.dismiss = dismiss;
        this.typeState = typeState;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = Composer.of((androidx.compose.runtime.Composer) composerArg);
        int changed = (Integer) changedArg;
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            Object picked = composer.rememberedValue();
            if (picked == ComposerEmpty.EMPTY) {
                picked = (ValueMapper) type -> {
                    typeState.setValue(type);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(picked);
            }
            ContentCards.showContentCard(scope, request, onSave, onClose, onSaveWithConditions, content, excluded, onBack,
                    (ActionKind) typeState.getValue(), (ValueMapper) picked, dismiss, composer, 0);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
