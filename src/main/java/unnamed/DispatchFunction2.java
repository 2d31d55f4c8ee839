package unnamed;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.material3.SheetState;
import kotlin.text.MatchResult;
import kotlin.Pair;
import kotlin.jvm.internal.Ref;
import kotlin.collections.EmptySet;
import kotlin.collections.EmptyList;
import kotlin.Result.Failure;
import kotlin.Unit;

import android.content.ComponentName;
import android.content.Context;
import android.media.session.MediaSessionManager;
import android.util.Log;

import com.sepamo.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Bundles many unrelated single-argument functions in one Transformer; kind picks the branch. The
 * types of first, second and input depend on kind, and a mismatch throws ClassCastException at the
 * casts.
 */
public final class DispatchFunction2 implements Transformer {

    // Selects which of the bundled functions map() runs.
    public final byte kind;
    public final Object first;
    public final Object second;

    public DispatchFunction2(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object map(Object input) {
        ConditionData conditionData = null;
        Unit unit = Unit.INSTANCE;
        Object listener = null;
        List list = null;
        Object first = this.first;
        Object second = this.second;
        // Kinds 1, 2 and 27 have their own branches (the library kinds stand in LibraryDispatchFunction, the
        // unjoined ones in UnjoinedDispatchFunction); every other value falls to the default branch.
        switch (this.kind) {
            case 1:
                Ref.IntRef startHolder = (Ref.IntRef) first;
                Ref.IntRef endHolder = (Ref.IntRef) second;
                MatchResult matchResult = (MatchResult) input;
                // -1 means no match has been seen yet, so the start is taken from the first match
                // only. The end moves on every match and is exclusive: a match over 3..5 gives end
                // 6.
                if (startHolder.element == -1) {
                    startHolder.element = matchResult.getRange().getFirst();
                }
                endHolder.element = matchResult.getRange().getLast() + 1;
                // Each match maps to the empty string; the holders carry the result.
                return "";
            case 2:
                FlashcardDeck flashcardDeck = (FlashcardDeck) input;
                DeckViewModel deckViewModel = (DeckViewModel) first;
                // Calling getClass() on a null value throws NullPointerException, so these lines
                // fail fast on null input or captures.
                flashcardDeck.getClass();
                deckViewModel.getClass();
                // The current session and the selection are cleared before the new session starts,
                // and the callback runs only after saveDeck returns.
                deckViewModel.progress.setValue(null);
                deckViewModel.hiddenIds.setValue(EmptySet.INSTANCE);
                // Each new session gets a fresh random long from the shared generator.
                deckViewModel.saveDeck(new DeckSession(flashcardDeck.planId, flashcardDeck.title, flashcardDeck.due.size(), 0, 0, kotlin.random.Random.Default.nextLong()));
                ((ActionCallback) second).invoke();
                return unit;
            case 27:
                ((ActionCallback) first).invoke();
                ((androidx.compose.ui.focus.FocusManager) second).clearFocus(false);
                return unit;
            default:
                return unit;
        }
    }
}
