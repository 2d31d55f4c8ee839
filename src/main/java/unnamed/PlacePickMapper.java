package unnamed;

import kotlin.Unit;

/** The unused-place card's place picker (a nested place card): its save keeps the picked place and closes the picker. */
public final class PlacePickMapper implements ValueMapper {
    public final MutableState2 place, showPicker;

    public PlacePickMapper(MutableState2 place, MutableState2 showPicker) {
        this.place = place;
        this.showPicker = showPicker;
    }

    @Override
    public Object map(Object value) {
        place.setValue(value);
        showPicker.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
