/*
 * A single ActionCallback whose invoke picks its action by kind: it maps a Boolean through a
 * Transformer or passes a stored choice to a Function1.
 */
package unnamed;

import kotlin.Unit;

/**
 * A card's click (kind): 17 and 18 = the network choice's cards, onChoice(false) online / onChoice(true) only on this device;
 * 10 = a labelled choice chip (ComposableBlock kind 17), onSelect(choice).
 */
public final class ChoiceAction implements ActionCallback {
    public final byte kind;
    public final Transformer target;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final Object choice;

    /**
     * For kinds 17 and 18, which read only target; onSelect and choice stay null.
     */
    public ChoiceAction(Transformer target, byte kind) {
        this.kind = kind;
        this.target = target;
        this.onSelect = null;
        this.choice = null;
    }

    /**
     * For kind 10, which reads only onSelect and choice; target stays null.
     */
    public ChoiceAction(kotlin.jvm.functions.Function1 onSelect, Object choice, byte kind) {
        this.kind = kind;
        this.target = null;
        this.onSelect = onSelect;
        this.choice = choice;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 17:
                target.map(Boolean.FALSE);
                break;
            case 18:
                target.map(Boolean.TRUE);
                break;
            case 10:
                onSelect.invoke(choice);
                break;
            // Any other kind does nothing, and invoke still returns Unit.
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
