package unnamed;

import com.sepamo.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Content lambda over one state. Kind 13: the saved-spot form's way-back chips in a FlowRow, Auto (a
 * null travel mode: picked from the distance) then the modes SpotUiKt.modeLabel names (its bike label
 * covers TWO_WHEELER too, so that mode gets no chip of its own); a tap selects the chip's mode. Kind 3:
 * the Not card's button text (ConditionPickerContent kind 0), Add condition or Change condition. Kind 1: the date-rule
 * form's weekday chips, kind 2 the weekday card's (a set of days). Kind 5: the sustained form's pick button, the same words as kind 3.
 * Kind 11: the calendar card's amount chips (OptionChipsContent).
 */
public final class StateContent implements Function3 {
    public final MutableState2 state;
    public final byte kind;

    public StateContent(MutableState2 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    /** The same over a state held under the MutableValue name (LambdaDispatcher's sustained form, kind 5). */
    public StateContent(MutableValue state, byte kind) {
        this((MutableState2) state, kind);
    }

    /** The same over a state held under the MutableState name (ConditionPickerContent kind 0). */
    public StateContent(MutableState state, byte kind) {
        this((MutableState2) state, kind);
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (kind == 1) {
            // The date-rule form's weekday chips (FormSectionsLambda).
            if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                ConditionFormChips.weekdayChips(state, composer, 0);
            } else {
                composer.U();
            }
            return Unit.INSTANCE;
        }
        if (kind == 2) {
            // The weekday card's day chips (ComposeScreenContent kind 1).
            if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                ConditionFormChips.weekdaySetChips(state, composer, 0);
            } else {
                composer.U();
            }
            return Unit.INSTANCE;
        }
        if (kind == 11) {
            // The calendar card's amount chips (ContentCardSections variant 8): how many events it lists.
            return new OptionChipsContent(java.util.Arrays.asList(new LabeledOption(3, "3"), new LabeledOption(5, "5"),
                    new LabeledOption(10, "10")), state, (byte) 0).invoke(scope, composerArg, changedArg);
        }
        if (kind == 3 || kind == 5) {
            // The Not card's button: add a condition while none is chosen, else change it.
            if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                Texts.text(StringResources.stringResource(state.getValue() == null ? R.string.acond_add_condition
                        : R.string.acond_change_condition, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 131070);
            } else {
                composer.U();
            }
            return Unit.INSTANCE;
        }
        if (composer.R(changed & 1, (changed & 0x11) != 16)) {
            TravelMode selected = (TravelMode) state.getValue();
            chip(null, StringResources.stringResource(R.string.spot_mode_auto, composer), selected == null, composer);
            chip(TravelMode.DRIVE, StringResources.stringResource(R.string.spot_mode_drive, composer), selected == TravelMode.DRIVE, composer);
            chip(TravelMode.BICYCLE, StringResources.stringResource(R.string.spot_mode_bike, composer), selected == TravelMode.BICYCLE, composer);
            chip(TravelMode.WALK, StringResources.stringResource(R.string.spot_mode_walk, composer), selected == TravelMode.WALK, composer);
            chip(TravelMode.TRANSIT, StringResources.stringResource(R.string.spot_mode_transit, composer), selected == TravelMode.TRANSIT, composer);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }

    private void chip(TravelMode mode, String label, boolean selected, Composer composer) {
        MutableState2 state = this.state;
        Action select = () -> {
            state.setValue(mode);
            return Unit.INSTANCE;
        };
        Chips.filterChip(selected, select, new ComposeLambda3(label, (byte) 2), null, false, null, null, null, null,
                composer, 0, 4088);
    }
}
