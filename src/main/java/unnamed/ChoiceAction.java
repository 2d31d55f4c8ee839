package unnamed;

import kotlin.Unit;

/** A card's click (kind): 17 and 18 = the network choice's cards, onChoice(false) online / onChoice(true) only on this device. */
public final class ChoiceAction implements ActionCallback {
    public final byte kind;
    public final Transformer target;

    public ChoiceAction(Transformer target, byte kind) {
        this.kind = kind;
        this.target = target;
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
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
