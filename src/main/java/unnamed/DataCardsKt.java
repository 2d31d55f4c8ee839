package unnamed;

/** Whether a card's items may get tick rules: some plan has a gate to tick off (GateOptions). */
public final class DataCardsKt {
    private DataCardsKt() {
    }

    public static boolean canSubmit(ConditionRequest step, boolean editing) {
        return !GateOptions.availableOptions(null, step instanceof Line ? (Line) step : null).isEmpty();
    }
}
