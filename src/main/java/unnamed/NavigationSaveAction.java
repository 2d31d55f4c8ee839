package unnamed;

import kotlin.Unit;

/** The travel time card's Save (kind 0): the picked destination and travel mode, from where the device is. */
public final class NavigationSaveAction implements ActionCallback {
    public final byte kind;
    public final ValueMapper onSave;
    public final MutableState destination;
    public final MutableState travelMode;

    public NavigationSaveAction(byte kind, ValueMapper onSave, MutableState destination, MutableState travelMode) {
        this.kind = kind;
        this.onSave = onSave;
        this.destination = destination;
        this.travelMode = travelMode;
    }

    @Override
    public Object invoke() {
        onSave.map(new NavigationTimeContent(Places.toDestination((PlaceInfo) destination.getValue()), (TravelMode) travelMode.getValue(), null));
        return Unit.INSTANCE;
    }
}
