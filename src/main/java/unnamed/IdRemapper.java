package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Kind 0: maps a card to the card whose tick rules name the renamed gates by their new ids. */
public final class IdRemapper implements Function1<Object, Object> {
    private final Map ids;
    private final byte kind;

    public IdRemapper(Map ids, byte kind) {
        this.ids = ids;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object card) {
        return RuleHelpers.mapRuleEntries((ContentBase) card, id -> ids.containsKey(id) ? ids.get(id) : id);
    }
}
