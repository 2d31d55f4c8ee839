package unnamed;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ContentCards.showTravelModes. */
public final class TravelModeRecomposeBlock implements Function2 {
    public final TravelMode selected;
    public final ValueMapper onSelect;
    public final int changed;
    public final byte kind;

    public TravelModeRecomposeBlock(TravelMode selected, ValueMapper onSelect, int changed, byte kind) {
        this.selected = selected;
        this.onSelect = onSelect;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = Composer.of((androidx.compose.runtime.Composer) composerArg);
        int flags = Composer.updateChangedFlags(changed | 1);
        ContentCards.showTravelModes(selected, onSelect, composer, flags);
        return Unit.INSTANCE;
    }
}
