package unnamed;

/** A composite condition record referenced by id (OrCondition). */
public interface ConditionNode {
    String getId();

    /** A dialog's buttons (ComposeScreenContent kind 2): Cancel, then Clear (plainConfirm) and Done (labelledConfirm) where given. */
    static void buttons(ValueMapper labelledConfirm, Action plainConfirm, Action onDismiss, androidx.compose.runtime.Composer composer, int changed) {
        DialogPartsKt.DialogButtons(labelledConfirm, plainConfirm, onDismiss, composer, 0);
    }
}
