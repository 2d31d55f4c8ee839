/*
 * Composable body for one lazy-list item: it looks up the Plan at the given index and draws it
 * inside a surface with weight 1, the theme's surface color and the local spacing. The change
 * flags decide whether the body runs or the composer skips to the group end.
 */
package unnamed;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyItemScope;

import java.util.ArrayList;

public final class ItemListContent implements Function4 {
    public final ArrayList items;

    public ItemListContent(ArrayList list) {
        this.items = list;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        LazyItemScope mg = (LazyItemScope) object;
        int index = ((Number) object2).intValue();
        final Composer mq = (Composer) object3;
        int changed = ((Number) object4).intValue();
        int i;
        // Compose change flags: bits 1-3 track the key, bits 4-6 the index.
        if ((changed & 6) == 0) {
            // The caller gave no change state for the scope, so the composer is asked: 4 marks
            // changed and 2 marks unchanged. The index is handled the same way, with 32 and 16.
            i = (mq.changed(mg) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 0x30) == 0) {
            i |= mq.changedInt(index) ? 32 : 16;
        }
        // The body is skipped only when (i & 0x93) equals 146: bit 1 clear and bits 2, 16 and 128
        // set, meaning both the scope and the index reported unchanged.
        if (mq.shouldExecute(i & 1, (i & 0x93) != 146)) {
            // index must lie within items, or get throws before any group is started.
            final Plan item = (Plan) this.items.get(index);
            mq.startReplaceableGroup(1078962167);
            SurfaceHost.surface(ModifierWeight.weight(DefaultPadding.INSTANCE, 1.0F), ((ColorScheme) mq.consume(ColorTokens.defaultKey)).surface,
                    ((LocalDimens) mq.consume(LocalSpacing.INSTANCE)).spacing, 0L, 0.0F, 0.0F, null,
                    ComposableHost.remember(-1940022929, new ItemContent(item, (byte) 3), mq), mq, 12582918, 120);
            mq.endReplaceableGroup(false);
        } else {
            mq.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
