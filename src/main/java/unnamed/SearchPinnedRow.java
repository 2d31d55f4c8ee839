/*
 * Composes the search results' two pinned rows through one ComposableContent whose dispatchId
 * picks the row: 25 renders WebSearchRow and 26 renders PackageAppRow, while any other id returns
 * UnitValue.INSTANCE without composing anything. The three captured values are read as a result, a
 * Context and an Action, in that order, so callers must pass them to the constructor in that
 * order. Each render method builds a SearchRowClick (opcode 23 for the web row, 22 for the store
 * row), keeps it in the composer's remembered slot and hands it to the row as its click.
 */
package unnamed;

import android.content.Context;

/**
 * The search results' pinned rows: the web search row (25) and the app store search row (26), each with its
 * click. Moved out of ComposableBlock (its dispatch ids 25 and 26).
 */
public final class SearchPinnedRow implements ComposableContent {
    public final byte dispatchId;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;

    public SearchPinnedRow(Object first, Object second, Object third, byte dispatchId) {
        this.dispatchId = dispatchId;
        captured1 = first;
        captured2 = second;
        captured3 = third;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.dispatchId) {
            case 25:
                return renderShortcut(first, second, third);
            case 26:
                return renderOptionButton(first, second, third);
            default:
                return UnitValue.INSTANCE;
        }
    }

    private final Object renderShortcut(Object scopeObject, Object composerObject, Object changedObject) {
        WebSearchResult shortcut = (WebSearchResult) this.captured1;
        Context context = (Context) this.captured2;
        Action onDone = (Action) this.captured3;
        UiComposer composer = (UiComposer) composerObject;
        int changed = (Integer) changedObject;
        // shouldExecute receives changed & 1 and whether changed & 0x11 differs from 16: changed
        // 16 gives false for that second argument, changed 17 gives true; when shouldExecute
        // returns false the row is not composed and the group is skipped instead.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // Uses | rather than ||, so all three changed checks run even when an earlier one is
            // already true.
            boolean inputsChanged = composer.changedInstance(context) | composer.changed(shortcut)
                    | composer.changed(onDone);
            Object onClick = composer.rememberedValue();
            // A new click is built only when an input changed or nothing was remembered yet
            // (RememberSentinel.EMPTY); otherwise the remembered SearchRowClick from the last
            // composition is reused.
            if (inputsChanged || onClick == RememberSentinel.EMPTY) {
                onClick = new SearchRowClick(context, shortcut, onDone, (byte) 23);
                composer.updateRememberedValue(onClick);
            }
            SearchComposables.WebSearchRow(shortcut, (Action) onClick, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private final Object renderOptionButton(Object scopeObject, Object composerObject, Object changedObject) {
        StoreSearchResult option = (StoreSearchResult) this.captured1;
        Context context = (Context) this.captured2;
        Action onDone = (Action) this.captured3;
        UiComposer composer = (UiComposer) composerObject;
        int changed = (Integer) changedObject;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            boolean inputsChanged = composer.changedInstance(context) | composer.changed(option)
                    | composer.changed(onDone);
            Object onClick = composer.rememberedValue();
            if (inputsChanged || onClick == RememberSentinel.EMPTY) {
                // Opcode 22 makes SearchRowClick open a store search for the option's query, where
                // the web row above uses 23 for a web search.
                onClick = new SearchRowClick(context, option, onDone, (byte) 22);
                composer.updateRememberedValue(onClick);
            }
            SearchComposables.PackageAppRow(option, (Action) onClick, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
