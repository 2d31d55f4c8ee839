/*
 * Item content for a lazy list. For the given index it draws one shortcutRow from items, marked
 * selected when selectedIds contains the shortcut id, with a click action kept in the composer
 * between calls. The key picks between two copies that differ only in the group number passed to
 * a0 and the byte given to ShortcutClickAction: 1 for key 0, and 0 for any other key.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import java.util.List;
import kotlin.Unit;

public final class ListItemContent implements sp1 {

    public final byte key;
    public final List items;
    public final List selectedIds;
    public final ValueMapper onClick;

    public ListItemContent(List list, List list2, ValueMapper valueMapper, byte key) {
        this.key = key;
        this.items = list;
        this.selectedIds = list2;
        this.onClick = valueMapper;
    }

    @Override
    public Object i(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.key) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                int i = ((Number) obj2).intValue();
                mq1 composer = (mq1) obj3;
                int i2 = ((Number) obj4).intValue();

                // Bits 1–2 (mask 6) and bits 4–5 (mask 48) are filled from composer checks only
                // when the caller left them zero: 4 or 2 for the scope, and 32 or 16 for the
                // index.
                int i3 = i2 & 6;
                int i4 = i2;
                if (i3 == 0) {
                    i4 = i2 | (composer.f(lazyItemScope) ? 4 : 2);
                }
                if ((i4 & 48) == 0) {
                    i4 |= composer.d(i) ? 32 : 16;
                }
                // 147 keeps bits 0, 1, 4 and 7, and the second argument is false only when those
                // bits equal 146 (bits 1, 4 and 7). For input 0 with both checks true, i4 = 36 and
                // 36 & 147 = 0, so the argument is true.
                if (composer.R(i4 & 1, (i4 & 147) != 146)) {
                    // The index must lie within items, or get throws IndexOutOfBoundsException.
                    Shortcut shortcut = (Shortcut) this.items.get(i);
                    composer.a0(483187687);
                    String label = StringResources.get(shortcut.labelRes, composer);
                    IconResource iconResource = shortcut.icon;
                    boolean contains = this.selectedIds.contains(shortcut.id);
                    // The non-short-circuit | makes both composer checks run every time, even when
                    // the first one is true.
                    boolean changed = composer.f(this.onClick) | composer.h(shortcut);
                    Object remembered = composer.O();
                    Object composerEmpty = ComposerEmpty.a;
                    // The click action is rebuilt and stored only when a check reports a change or
                    // the slot holds ComposerEmpty.a; otherwise the stored instance is passed
                    // again.
                    if (changed || remembered == composerEmpty) {
                        remembered = new ShortcutClickAction(this.onClick, shortcut, (byte) 1);
                        composer.j0(remembered);
                    }
                    UndispatchedLauncher.shortcutRow(label, iconResource, contains, (Action) remembered, composer, 0);
                    composer.p(false);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                int i5 = ((Number) obj2).intValue();
                mq1 composer2 = (mq1) obj3;
                int i6 = ((Number) obj4).intValue();

                int i7 = i6 & 6;
                int i8 = i6;
                if (i7 == 0) {
                    i8 = i6 | (composer2.f(lazyItemScope2) ? 4 : 2);
                }
                if ((i8 & 48) == 0) {
                    i8 |= composer2.d(i5) ? 32 : 16;
                }
                if (composer2.R(i8 & 1, (i8 & 147) != 146)) {
                    Shortcut shortcut2 = (Shortcut) this.items.get(i5);
                    composer2.a0(1568704239);
                    String label2 = StringResources.get(shortcut2.labelRes, composer2);
                    IconResource iconResource2 = shortcut2.icon;
                    boolean contains2 = this.selectedIds.contains(shortcut2.id);
                    boolean changed2 = composer2.f(this.onClick) | composer2.h(shortcut2);
                    Object remembered2 = composer2.O();
                    Object composerEmpty2 = ComposerEmpty.a;
                    if (changed2 || remembered2 == composerEmpty2) {
                        remembered2 = new ShortcutClickAction(this.onClick, shortcut2, (byte) 0);
                        composer2.j0(remembered2);
                    }
                    UndispatchedLauncher.shortcutRow(label2, iconResource2, contains2, (Action) remembered2, composer2, 0);
                    composer2.p(false);
                } else {
                    composer2.U();
                }
                return Unit.INSTANCE;
        }
    }
}
