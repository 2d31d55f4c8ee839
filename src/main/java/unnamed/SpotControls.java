package unnamed;

/** The saved spot's save and undo controls under the names its card body calls (SpotFormSectionsLambda, ScreenRenderer kind 4): SpotUiKt's. */
public final class SpotControls {
    /** SpotUiKt.SaveSpotButton: "Save spot here", or "Saving…" while busy. */
    public static void saveButton(boolean busy, Action onClick, androidx.compose.runtime.Composer composer, int changed) {
        SpotUiKt.SaveSpotButton(busy, onClick, composer, 0);
    }

    /** SpotUiKt.UndoButton: puts the previous spot (selected) back in place of spot; shown only while there is one. */
    public static void details(Snapshot spot, Object selected, Holder holder, Action onDismiss, androidx.compose.runtime.Composer composer, int changed) {
        SpotUiKt.UndoButton(spot, (Snapshot) selected, holder, onDismiss, composer, 0);
    }
}
