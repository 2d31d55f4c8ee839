/*
 * Composes the mode-card editor and switches between two screens using remembered state: while a
 * card index is held, it shows the content editor for that card; otherwise it shows the mode's own
 * form. Four remembered slots (title, card list, edited index, collected conditions) live in the
 * composer in a fixed order, so they survive recomposition and are shared by the lambdas that both
 * branches create. A card save writes into the shared list and clears the index, which returns to
 * the mode form. The mode's Save builds a ModeContent from the trimmed title and a copy of the
 * list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.EnumSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The mode card's editor: its name and the cards inside it (ComposableBlock kind 20: a row per card with edit, move
 * and remove, and the add button). Editing or adding a card opens the content editor for it (modes can't hold modes);
 * its Save puts the card in the list. The mode's Save hands the mode to onSave, or with the tick-offs its cards' rules
 * made to onSaveWithConditions.
 */
public final class ModeCards {
    private ModeCards() {
    }

    /**
     * Restartable composable: when the restart block below re-runs it, it passes the same
     * arguments, with bit 1 added to changed.
     */
    public static void showMode(ComposeScope scope, ConditionRequest request, ValueMapper onSave, Function2 onSaveWithConditions,
            ActionCallback onClose, ModeContent initial, ActionCallback onBack, Composer composer, int changed) {
        // This group key must stay fixed and must not collide with the keys of the two inner
        // replace groups.
        composer.startRestartGroup(-1250060);
        Object empty = ComposerEmpty.EMPTY;
        // The slots must be read in the same order on every composition; rememberedValue gives the
        // EMPTY marker only when nothing is stored yet, and only then is each default created and
        // stored.
        Object titleSlot = composer.rememberedValue();
        if (titleSlot == empty) {
            // A new mode, or one without a title, starts with an empty title.
            titleSlot = MutableState2.mutableStateOf(initial != null && initial.title != null ? initial.title : "");
            composer.updateRememberedValue(titleSlot);
        }
        MutableState titleState = (MutableState) titleSlot;
        Object cardsSlot = composer.rememberedValue();
        if (cardsSlot == empty) {
            StateList cards = new StateList();
            if (initial != null) {
                // The initial cards are copied into a snapshot list, so edits change this list and
                // not initial.contents until Save builds a new mode.
                cards.addAll(initial.contents);
            }
            cardsSlot = cards;
            composer.updateRememberedValue(cardsSlot);
        }
        StateList cards = (StateList) cardsSlot;
        Object editingSlot = composer.rememberedValue();
        if (editingSlot == empty) {
            // Null means no card editor is open; onCardSave below treats an in-range index as the
            // card to replace and any other value as a new card.
            editingSlot = MutableState2.mutableStateOf(null);
            composer.updateRememberedValue(editingSlot);
        }
        MutableState editingState = (MutableState) editingSlot;
        // The tick-offs its cards' rules made: they come in with the mode (onSaveWithConditions).
        Object gatesSlot = composer.rememberedValue();
        if (gatesSlot == empty) {
            // A plain list rather than snapshot state: adding to it triggers no recomposition, and
            // it is read only when Save runs.
            gatesSlot = new ArrayList();
            composer.updateRememberedValue(gatesSlot);
        }
        ArrayList gates = (ArrayList) gatesSlot;
        // Reading editingState here subscribes this composition, so setting it to null or to an
        // index flips between the two branches.
        Integer editing = (Integer) editingState.getValue();
        if (editing != null) {
            // Distinct keys for the two branches make Compose replace one screen's content with
            // the other's instead of reusing slots across them.
            composer.startReplaceGroup(-1250061);
            int index = editing;
            // Example: with 3 cards, index 1 replaces the second card, while index 3 or -1 appends
            // a fourth. Either way, editing goes back to null, which shows the mode form again.
            ValueMapper onCardSave = card -> {
                if (index >= 0 && index < cards.size()) {
                    cards.set(index, card);
                } else {
                    cards.add(card);
                }
                editingState.setValue(null);
                return Unit.INSTANCE;
            };
            // Leaves the list untouched and only closes the card editor.
            ActionCallback back = () -> {
                editingState.setValue(null);
                return Unit.INSTANCE;
            };
            // The editor gets the card at the index as its starting value, or null when the index
            // is out of range. A save that carries conditions appends them to gates before storing
            // the card through onCardSave, so conditions accumulate across card saves.
            ContentCards.showContentEditor(scope, request, onCardSave, back, (Function2) (card, conditions) -> {
                        gates.addAll((java.util.Collection) conditions);
                        return onCardSave.map(card);
                    },
                    index >= 0 && index < cards.size() ? (ContentBase) cards.get(index) : null, EnumSet.of(ActionKind.Mode), back, null,
                    composer, 0, 0x80);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1250062);
            // The name is trimmed at composition time, so the Save lambda and the enabled flag
            // both use the title as of this composition; a blank title disables Save.
            String name = StringChecks.trim((String) titleState.getValue()).toString();
            ActionCallback save = () -> {
                // Copying the cards keeps the saved mode from sharing the editor's state list,
                // which later edits would otherwise change.
                ModeContent mode = new ModeContent(name, new ArrayList(cards));
                // With no collected conditions, the plain callback gets the mode; otherwise the
                // mode goes together with a copy of the conditions.
                if (gates.isEmpty()) onSave.map(mode);
                else onSaveWithConditions.invoke(mode, new ArrayList(gates));
                return Unit.INSTANCE;
            };
            // The subtitle formats for_step with the request's name; the body block is remembered
            // under its own key with the title, card list and editing state, so its rows can edit
            // those directly.
            ConditionScaffold.scaffold(scope, ComposeStringResources.stringResource(com.sepamo.app.R.string.content_mode, composer), onClose,
                    ComposeStringResources.formattedStringResource(com.sepamo.app.R.string.for_step, new Object[]{request.name}, composer),
                    !StringChecks.isBlank(name), null, save, onBack,
                    ComposableHost.remember(-1250063, new ComposableBlock(titleState, cards, editingState, (byte) 20), composer), composer, 0, 144);
            composer.end(false);
        }
        // A null result means nothing read in this group can invalidate it; otherwise the update
        // block re-runs showMode with the same arguments on a fresh composer.
        ComposerEffect restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateBlock = (Function2) (c, f) -> {
                showMode(scope, request, onSave, onSaveWithConditions, onClose, initial, onBack,
                        Composer.of((androidx.compose.runtime.Composer) c), Composer.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
