package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function3;

/**
 * The calendar card form's name (ContentCardSections variant 8: its days; its amounts, StateContent kind 11) of
 * ComposeContentLambda kind 0, the option chips in a FlowRow: one chip per LabeledOption, selected while the state
 * holds its value; a tap picks it.
 */
public final class OptionChipsContent implements Function3 {
    public final ComposeContentLambda chips;

    public OptionChipsContent(List options, Object state, byte kind) {
        this.chips = new ComposeContentLambda(options, state, kind);
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return chips.invoke(scope, composer, changed);
    }
}
