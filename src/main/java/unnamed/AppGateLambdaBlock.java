package unnamed;
import kotlin.Unit;

/**
 * GateLambdaBlock's kind 1, moved out verbatim: the restart block of AlertUiSupport.PlandoNavHost(deck view-model,
 * search model, six mappers), a navigation host that no file holds. Nothing builds it.
 */
public final class AppGateLambdaBlock {
    private AppGateLambdaBlock() {
    }

    /** The body over the block's eight slots and its composer (obj). */
    static java.lang.Object invoke(byte kind, java.lang.Object first, java.lang.Object second, java.lang.Object third, java.lang.Object fourth,
            java.lang.Object fifth, java.lang.Object sixth, java.lang.Object seventh, java.lang.Object eighth, java.lang.Object obj) {
        Unit result = Unit.INSTANCE;
        switch (kind) {
            case 1: {
                DeckViewModel deckViewModel = (DeckViewModel) first;
                SearchModel searchModel = (SearchModel) third;
                ValueMapper onEdit = (ValueMapper) second;
                ValueMapper onSave2 = (ValueMapper) fourth;
                ValueMapper onClear2 = (ValueMapper) fifth;
                ValueMapper onBack2 = (ValueMapper) sixth;
                ValueMapper onDeleteRequest2 = (ValueMapper) seventh;
                ValueMapper canDeleteReason2 = (ValueMapper) eighth;
                UiComposer composer2 = (UiComposer) obj;
                AlertUiSupport.PlandoNavHost(deckViewModel, searchModel, onEdit, onSave2, onClear2, onBack2, onDeleteRequest2, canDeleteReason2, composer2, Composer.updateChangedFlags(1));
                return result;
            }
        }
        return result;
    }
}
