package unnamed;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

/**
 * A saved spot's save (SpotFormSectionsLambda, kind 1; ScreenRenderer's empty spot, kind 0): saves where the phone is now
 * as the spot through SpotUiKt.requestLocation, which asks for the location permissions first (onChange), marks the save
 * busy, and on success keeps the old spot in selected (for Undo), else sets failed.
 */
public final class SpotSaveAction implements ActionCallback {
    public final Holder holder;
    public final Context context;
    public final ValueMapper onChange;
    public final Snapshot spot;
    public final MutableState2 askedPrecise;
    public final MutableState2 busy;
    public final MutableState2 failed;
    public final CoroutineScope scope;
    public final MutableState2 selected;
    public final byte kind;

    public SpotSaveAction(Holder holder, Context context, ValueMapper onChange, Snapshot spot, MutableState2 askedPrecise, MutableState2 busy,
            MutableState2 failed, CoroutineScope scope, MutableState2 selected, byte kind) {
        this.holder = holder;
        this.context = context;
        this.onChange = onChange;
        this.spot = spot;
        this.askedPrecise = askedPrecise;
        this.busy = busy;
        this.failed = failed;
        this.scope = scope;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        SpotUiKt.requestLocation(scope, holder, onChange, askedPrecise, busy, failed, selected, spot, context);
        return kotlin.Unit.INSTANCE;
    }
}
