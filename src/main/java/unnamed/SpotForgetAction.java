package unnamed;

/** A saved spot's Forget (SpotFormSectionsLambda): the spot loses its position, and the old spot is kept in selected for Undo. */
public final class SpotForgetAction implements ActionCallback {
    public final Snapshot spot;
    public final Holder holder;
    public final MutableState2 selected;
    public final byte kind;

    public SpotForgetAction(Snapshot spot, Holder holder, MutableState2 selected, byte kind) {
        this.spot = spot;
        this.holder = holder;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        holder.forget(spot);
        selected.setValue(spot);
        return kotlin.Unit.INSTANCE;
    }
}
