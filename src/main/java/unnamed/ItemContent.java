package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A list item's content, by kind. Kind 3 (ItemListContent, the plan list section): the plan's row, PlanListItem.
 * ComposableBlock builds kind 1 (the text of a ListItemEntry menu entry); its body joins here when that file comes in.
 */
public final class ItemContent implements Function2 {
    public final Object item;
    public final byte kind;

    public ItemContent(Object item, byte kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        PlanListItemKt.PlanListItem((Plan) this.item, (androidx.compose.runtime.Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
