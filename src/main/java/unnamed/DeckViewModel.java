/*
 * View model that holds a deck review session, restores it from a SavedStateHandle Bundle under
 * "deck_session", and exposes cards, progress and hidden ids as flows. shuffledDeck reads those
 * flows inside composition and rebuilds a remembered DeckSnapshot only when one of them changes.
 * The snapshot keeps cards whose key is a KeyReference, that belong to the session's deck (or to
 * any deck for "combined-deck") and that are not hidden, then shuffles them with a generator
 * seeded from the session. saveDeck is the write path that keeps deckState and the saved handle in
 * step.
 */
package unnamed;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.SavedStateHandle;

import android.os.BaseBundle;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class DeckViewModel extends CloseableStore {
    /**
     * Cards produced by a DeckMapper over DeckDefaults.sourceFlow, kept as a StateFlow in the view
     * model scope.
     */
    public final StateFlow cards;
    /**
     * Current session, or null when there is none; saveDeck sets it and mirrors it into
     * savedStateHandle.
     */
    public final MutableStateFlow deckState;
    public final StateFlow deckSource;
    public final HashMap cardsById;
    public final StateFlow defaultCards;
    public final MutableStateFlow progress;
    public final SavedStateHandle savedStateHandle;
    /**
     * Ids of cards that shuffledDeck leaves out; starts as the empty set.
     */
    public final MutableStateFlow hiddenIds;

    public DeckViewModel(SavedStateHandle savedStateHandle) {
        // getClass() on a null handle throws NullPointerException, so construction fails at once
        // without a handle.
        savedStateHandle.getClass();
        this.savedStateHandle = savedStateHandle;
        StateFlow sourceFlow = DeckDefaults.sourceFlow;
        this.deckSource = DeckDefaults.decks;
        this.defaultCards = DeckDefaults.defaultCards;
        DeckMapper mapper = new DeckMapper(sourceFlow, (byte) 2);
        CoroutineScope scope = UndispatchedLauncher.viewModelScope(this);
        List initialCards = CollectionsKt.toMutableList((List) sourceFlow.getValue());
        // initialCards is the value cards reports until the mapper emits.
        this.cards = StateFlowFactory.stateIn(mapper, scope, PaletteHolder.LIGHT_PALETTE, initialCards);
        // A stored value of the wrong type reads as null (SavedStateHandle.get drops it).
        Object value = savedStateHandle.get("deck_session");
        BaseBundle bundle = (Bundle) value;
        String string;
        DeckSession session;
        // A session is restored only when a Bundle with a non-null deckId is present. A missing
        // title becomes "", and missing ints and a missing seed read as 0, the Bundle defaults.
        if (bundle != null && (string = bundle.getString("deckId")) != null) {
            String title = bundle.getString("title");
            session = new DeckSession(string, title == null ? "" : title, bundle.getInt("total"), bundle.getInt("reviewed"), bundle.getInt("misses"), bundle.getLong("seed"));
        } else {
            session = null;
        }
        this.deckState = MutableStateFlowFactory.create(session);
        this.cardsById = new HashMap();
        BuildersKt.launch(UndispatchedLauncher.viewModelScope(this), null, null, new ContinuationDispatch(this, null, (byte) 15), 3);
        this.progress = MutableStateFlowFactory.create(null);
        this.hiddenIds = MutableStateFlowFactory.create(EmptySet.INSTANCE);
    }

    public final DeckSnapshot shuffledDeck(Composer composer) {
        // The replace group must be closed on both return paths, which is why endReplaceGroup also
        // runs before the early null return.
        composer.startReplaceGroup(2127880834);
        ObservableValue observe = HeaderSetter.observe(this.deckState, composer);
        ObservableValue observe2 = HeaderSetter.observe(this.cards, composer);
        ObservableValue observe3 = HeaderSetter.observe(this.progress, composer);
        ObservableValue observe4 = HeaderSetter.observe(this.hiddenIds, composer);
        DeckSession deckSession = (DeckSession) observe.getValue();
        kotlin.random.Random random;
        // With no session there is nothing to shuffle, so null is returned and nothing is
        // remembered.
        if (deckSession == null) {
            composer.endReplaceGroup(false);
            return null;
        }
        List list = (List) observe2.getValue();
        ProgressState progressState = (ProgressState) observe3.getValue();
        Set set = (Set) observe4.getValue();
        // The non-short-circuit | makes changed() run for all four values on every call; with ||
        // the later values would not be recorded once an earlier one had changed.
        boolean changed = composer.changed(deckSession) | composer.changed(list) | composer.changed(progressState) | composer.changed(set);
        Object rememberedValue = composer.rememberedValue();
        // The snapshot is rebuilt on first composition, when nothing is remembered yet, or when
        // any input changed; otherwise the remembered DeckSnapshot is reused.
        if (changed || rememberedValue == ComposerEmpty.EMPTY) {
            Iterable iterable = (List) observe2.getValue();
            Set set2 = (Set) observe4.getValue();
            ProgressState progressState2 = (ProgressState) observe3.getValue();
            String string = deckSession.deckId;
            iterable.getClass();
            set2.getClass();
            ArrayList arrayList = new ArrayList();
            for (Object obj : iterable) {
                if (((Payload) obj).key instanceof KeyReference) {
                    arrayList.add(obj);
                }
            }
            ArrayList arrayList2 = new ArrayList();
            for (Object obj2 : arrayList) {
                Payload payload = (Payload) obj2;
                // "combined-deck" matches cards from every deck; any other id keeps only cards
                // whose deckId equals it. Example: session "a" over cards in decks a, a and b
                // keeps two cards.
                if (Intrinsics.areEqual(string, "combined-deck") || Intrinsics.areEqual(payload.deckId, string)) {
                    arrayList2.add(obj2);
                }
            }
            ArrayList arrayList3 = new ArrayList();
            for (Object obj3 : arrayList2) {
                if (!set2.contains(((Payload) obj3).id)) {
                    arrayList3.add(obj3);
                }
            }
            // xorshift generator seeded from the session, so the order is stable for a session
            long seed = deckSession.seed;
            // The first 64 outputs are discarded.
            random = kotlin.random.RandomKt.Random(seed);
            List shuffled = CollectionUtils.toMutableList(arrayList3);
            ArrayList shuffledList = (ArrayList) shuffled;
            // Fisher-Yates shuffle
            for (int i = shuffledList.size() - 1; i > 0; i--) {
                int j = random.nextInt(i + 1);
                // set returns the element it replaced, so this single statement swaps the elements
                // at i and j.
                shuffledList.set(j, shuffledList.set(i, shuffledList.get(j)));
            }
            // progressState2 is stored as read, so the snapshot's progress is null until progress
            // is set.
            rememberedValue = new DeckSnapshot(deckSession, shuffled, progressState2);
            composer.updateRememberedValue(rememberedValue);
        }
        DeckSnapshot snapshot = (DeckSnapshot) rememberedValue;
        composer.endReplaceGroup(false);
        return snapshot;
    }

    /**
     * Updates the flow first, then mirrors the session into the saved handle so that it can be
     * restored when the view model is recreated; passing null removes the key.
     */
    public final void saveDeck(DeckSession deckSession) {
        this.deckState.setValue(deckSession);
        SavedStateHandle handle = this.savedStateHandle;
        if (deckSession == null) {
            handle.remove("deck_session");
            return;
        }
        // These keys must match the ones the constructor reads, or a restored session loses fields
        // or falls back to defaults.
        BaseBundle bundle = new Bundle();
        bundle.putString("deckId", deckSession.deckId);
        bundle.putString("title", deckSession.title);
        bundle.putInt("total", deckSession.total);
        bundle.putInt("reviewed", deckSession.reviewed);
        bundle.putInt("misses", deckSession.misses);
        bundle.putLong("seed", deckSession.seed);
        handle.set("deck_session", bundle);
    }
}
