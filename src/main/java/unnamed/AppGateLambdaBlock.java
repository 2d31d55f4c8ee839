package unnamed;
import kotlin.Unit;

/**
 * GateLambdaBlock's kind 1, moved out verbatim: the restart block of AlertUiSupport.PlandoNavHost(deck view-model,
 * search model, six mappers), a navigation host that no file holds. Nothing builds it.
 */
public final class AppGateLambdaBlock implements TwoArgFunction {
    public final byte $kind;
    public final java.lang.Object eighth;
    public final java.lang.Object fifth;
    public final java.lang.Object first;
    public final java.lang.Object fourth;
    public final java.lang.Object seventh;
    public final java.lang.Object second;
    public final java.lang.Object sixth;
    public final java.lang.Object third;

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        byte kind = $kind;
        Unit result = Unit.INSTANCE;
        java.lang.Object eighth = this.eighth;
        java.lang.Object seventh = this.seventh;
        java.lang.Object first = this.first;
        java.lang.Object sixth = this.sixth;
        java.lang.Object fourth = this.fourth;
        java.lang.Object second = this.second;
        java.lang.Object fifth = this.fifth;
        java.lang.Object third = this.third;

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
            default:
                return result;
        }
    }
}
