package unnamed;

/**
 * A saved spot's editing hooks, handed with the spot to its card and form: whether the spot may
 * be edited, where a loaded spot is reported (sink, a ValueMapper), and the update callback
 * (a two-argument callback: old and new spot, or start and end point).
 */
public class Holder {
    public final boolean editable;
    public final Object sink;
    public final Object callback;

    public Holder(boolean editable, Object sink, Object callback) {
        this.editable = editable;
        this.sink = sink;
        this.callback = callback;
    }

    /** The hooks of a saved spot shown as a plan's item (the home's card): editable, its changes kept in the item's plan. */
    public static Holder ofItem(Payload item) {
        return new Holder(true, null, (kotlin.jvm.functions.Function2<Snapshot, Snapshot, kotlin.Unit>) (old, updated) -> {
            PlanRepository.INSTANCE.recordTagChange(item.parentId, item.id, old, updated);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The saved spot card's refresh (SpotUiKt.SpotCard, when the spot's position or address changes): the spot goes to sink. */
    public void refresh(Snapshot spot) {
        if (sink instanceof kotlin.jvm.functions.Function1) ((kotlin.jvm.functions.Function1) sink).invoke(spot);
    }

    /** Renames the spot: the callback gets it and its copy under the new label. */
    public void rename(Snapshot spot, String label) {
        update(spot, Snapshot.copy(spot, label, null, null, null, null, null, null, null, 0xFE));
    }

    /**
     * Saves where the phone is now as the spot: the callback gets it and its copy there (saved now, its old address gone);
     * done learns whether a position was known.
     */
    public void locate(android.content.Context context, Snapshot spot, kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> done) {
        android.location.Location here = Locations.lastKnown(context);
        if (here != null) {
            update(spot, Snapshot.copy(spot, null, null, null, here.getLatitude(), here.getLongitude(), System.currentTimeMillis(), null, null, 0x87));
        }
        done.invoke(here != null);
    }

    /** Puts previous back in place of spot (the card's Undo). */
    public void undo(Snapshot spot, Snapshot previous) {
        update(spot, previous);
    }

    private void update(Snapshot old, Snapshot updated) {
        if (callback instanceof kotlin.jvm.functions.Function2) ((kotlin.jvm.functions.Function2) callback).invoke(old, updated);
    }

    /** Forgets where the spot is (the card's Forget): the callback gets it and its copy without position, time or address. */
    public void forget(Snapshot spot) {
        update(spot, Snapshot.copy(spot, null, null, null, null, null, null, null, null, 0x87));
    }
}
