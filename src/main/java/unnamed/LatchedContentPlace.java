package unnamed;

import kotlin.Unit;

/** The place card's fields (ConditionCards.placeCondition): see ConditionCardForms.PlaceFields. */
public final class LatchedContentPlace implements ComposableContent {
    public final PlaceInfo initial;
    public final MutableState2 selected, name, radius;
    public final byte kind;

    public LatchedContentPlace(PlaceInfo initial, MutableState2 selected, MutableState2 name, MutableState2 radius, byte kind) {
        this.initial = initial;
        this.selected = selected;
        this.name = name;
        this.radius = radius;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ConditionCardForms.PlaceFields(selected, name, radius, (androidx.compose.runtime.Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
