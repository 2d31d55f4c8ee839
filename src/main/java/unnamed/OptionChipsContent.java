package unnamed;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A content form's chips as a FlowRow's content (kind 0: the calendar card's days, ContentCardSections variant 8; its
 * amounts, StateContent kind 11): one chip per LabeledOption, selected while the state holds its value; a tap picks it.
 */
public final class OptionChipsContent implements Function3 {
    public final List options;
    public final MutableState2 state;
    public final byte kind;

    public OptionChipsContent(List options, Object state, byte kind) {
        this.options = options;
        this.state = (MutableState2) state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.R(changed & 1, (changed & 0x11) != 16)) {
            for (Object item : options) {
                LabeledOption option = (LabeledOption) item;
                Action select = () -> {
                    state.setValue(option.value);
                    return Unit.INSTANCE;
                };
                Chips.filterChip(Objects.equals(state.getValue(), option.value), select, new ComposeLambda3(option.label, (byte) 2),
                        null, false, null, null, null, null, composer, 0, 4088);
            }
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
