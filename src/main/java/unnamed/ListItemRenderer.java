/*
 * Compose item lambda for a lazy list: for an index it renders the row for items[index] through
 * UndispatchedLauncher.renderRow. It first works out Compose change bits for the scope and the
 * index, and skips the group when both are unchanged. Otherwise it builds five per-row callbacks
 * (open, rename, remove, move, long click), each wrapping the list-level handler together with the
 * row's ChatPayload. Each callback is kept in a remembered slot and rebuilt only when its handler
 * or the row item changes. The five remember calls must stay in this order, because slots are read
 * by position.
 */
package unnamed;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.List;

public final class ListItemRenderer implements Function4 {
    public final List items;
    public final ValueMapper onOpen;
    public final ValueMapper onRename;
    public final ValueMapper onRemove;
    public final ValueMapper onMove;
    public final Function2 onLongClick;

    public ListItemRenderer(List items, ValueMapper onOpen, ValueMapper onRename, ValueMapper onRemove, ValueMapper onMove, Function2 onLongClick) {
        this.items = items;
        this.onOpen = onOpen;
        this.onRename = onRename;
        this.onRemove = onRemove;
        this.onMove = onMove;
        this.onLongClick = onLongClick;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerArg, Object changedArg) {
        final int intValue = ((Number) index).intValue();
        Composer composer = (Composer) composerArg;
        int intValue2 = ((Number) changedArg).intValue();
        int flags = intValue2;
        // The bits under mask 6 carry the scope's change state. When they are 0 (unknown), the
        // composer is asked and 4 (changed) or 2 (same) is filled in. The bits under 0x30 do the
        // same for the index, using 32 or 16.
        if ((intValue2 & 6) == 0) {
            int scopeFlag;
            if (composer.changed((Object) scope)) {
                scopeFlag = 4;
            }
            else {
                scopeFlag = 2;
            }
            flags = (scopeFlag | intValue2);
        }
        int dirty = flags;
        if ((intValue2 & 0x30) == 0x0) {
            int indexFlag;
            if (composer.changed(intValue)) {
                indexFlag = 32;
            }
            else {
                indexFlag = 16;
            }
            dirty = (flags | indexFlag);
        }
        // (dirty & 0x93) ^ 0x92 is zero only when bit 0 is clear and bits 2, 16 and 0x80 are set.
        // For example, 0x92 gives 0, so the composer may skip, while 0x94 (scope changed) gives
        // 0x02 and the body runs.
        if (composer.shouldExecute(dirty & 0x1, ((dirty & 0x93) ^ 0x92) != 0x0)) {
            // The index must lie within items, or List.get throws.
            final ChatPayload route = (ChatPayload) this.items.get(intValue);
            composer.startGroup(-337883159);
            final ValueMapper onOpen2 = this.onOpen;
            final boolean changed = composer.changed((Object)onOpen2);
            final boolean changed2 = composer.changedInstance((Object)route);
            final Object rememberedValue = composer.rememberedValue();
            Object openValue;
            // A new ColorSetter is built when onOpen or the route differs from the last
            // composition, or when the slot is still EMPTY. The four ColorSetters differ only in
            // their handler and their byte tag, 0 to 3.
            if ((changed | changed2) || rememberedValue == ComposerDefaults.EMPTY) {
                openValue = new ColorSetter(onOpen2, route, (byte)0);
                composer.updateRememberedValue(openValue);
            }
            else {
                openValue = rememberedValue;
            }
            final Action onOpen = (Action)openValue;
            final ValueMapper onRename2 = this.onRename;
            final boolean changed3 = composer.changed((Object)onRename2);
            final boolean changed4 = composer.changedInstance((Object)route);
            final Object rememberedValue2 = composer.rememberedValue();
            Object renameValue;
            if ((changed3 | changed4) || rememberedValue2 == ComposerDefaults.EMPTY) {
                renameValue = new ColorSetter(onRename2, route, (byte)1);
                composer.updateRememberedValue(renameValue);
            }
            else {
                renameValue = rememberedValue2;
            }
            final Action onRename = (Action)renameValue;
            final ValueMapper onRemove2 = this.onRemove;
            final boolean changed5 = composer.changed((Object)onRemove2);
            final boolean changed6 = composer.changedInstance((Object)route);
            final Object rememberedValue3 = composer.rememberedValue();
            Object removeValue;
            if ((changed5 | changed6) || rememberedValue3 == ComposerDefaults.EMPTY) {
                removeValue = new ColorSetter(onRemove2, route, (byte)2);
                composer.updateRememberedValue(removeValue);
            }
            else {
                removeValue = rememberedValue3;
            }
            final Action onRemove = (Action)removeValue;
            final ValueMapper onMove2 = this.onMove;
            final boolean changed7 = composer.changed((Object)onMove2);
            final boolean changed8 = composer.changedInstance((Object)route);
            final Object rememberedValue4 = composer.rememberedValue();
            Object moveValue;
            if ((changed7 | changed8) || rememberedValue4 == ComposerDefaults.EMPTY) {
                moveValue = new ColorSetter(onMove2, route, (byte)3);
                composer.updateRememberedValue(moveValue);
            }
            else {
                moveValue = rememberedValue4;
            }
            final Action onMove = (Action)moveValue;
            final Function2 onLongClick2 = this.onLongClick;
            final boolean changed9 = composer.changed((Object)onLongClick2);
            final boolean changed10 = composer.changedInstance((Object)route);
            final Object rememberedValue5 = composer.rememberedValue();
            Object longClickValue;
            if ((changed9 | changed10) || rememberedValue5 == ComposerDefaults.EMPTY) {
                // The long-click callback uses ItemMapper with tag 16 and is cast to ValueMapper,
                // unlike the other four, which are cast to Action.
                longClickValue = new ItemMapper(onLongClick2, route, (byte)16);
                composer.updateRememberedValue(longClickValue);
            }
            else {
                longClickValue = rememberedValue5;
            }
            final ValueMapper onLongClick = (ValueMapper)longClickValue;
            UndispatchedLauncher.renderRow(route, onOpen, onRename, onRemove, onMove, onLongClick, composer, 8);
            composer.endGroup(false);
        }
        else {
            // When skipping, the composer jumps past the group, so the row's earlier output and
            // remembered callbacks are kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
