/*
 * Bundles several unrelated callbacks into one Transformer, picking the one to run from the kind
 * byte fixed at construction. The fields first and second carry the captured values that each
 * branch casts to its own types, and the input to map() is the callback's argument. Most branches
 * do their side effects and return Unit. Kinds 5 and 19 return a DisposableAction built from what
 * they set up, and kind 11 returns the possibly rewritten node.
 */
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

public final class DispatchFunction2 implements Transformer {

    // Selects which of the bundled functions map() runs.
    public final byte kind;
    /**
     * Captured payloads whose types depend on kind; a kind paired with payloads of other types
     * fails with ClassCastException when map() runs.
     */
    public final Object first;
    public final Object second;

    /**
     * The kind must match the payload types, because no check happens until map() casts them.
     */
    public DispatchFunction2(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object map(Object input) {
        WrapperNode conditionData = null; // ConditionData: the build's gate (WrapperNode)
        Unit unit = Unit.INSTANCE;
        Object listener = null;
        List list = null;
        Object first = this.first;
        Object second = this.second;
        // Kinds 1 to 5, 11, 15, 17, 19, 23 and 27 have their own branches (the library kinds stand in
        // LibraryDispatchFunction); every other value falls to the default branch.
        switch (this.kind) {
            // Across calls sharing the same two IntRefs, the start is recorded only for the first
            // match, while the end moves to one past each later match. For example, matches at
            // 3..5 and then 9..10 leave start 3 and end 11. Each match maps to an empty string.
            case 1:
                Ref.IntRef startHolder = (Ref.IntRef) first;
                Ref.IntRef endHolder = (Ref.IntRef) second;
                MatchResult matchResult = (MatchResult) input;
                // The start holder must begin at -1, or the first match's start is never recorded.
                if (startHolder.element == -1) {
                    startHolder.element = matchResult.getRange().getFirst();
                }
                endHolder.element = matchResult.getRange().getLast() + 1;
                return "";
            case 2:
                FlashcardDeck flashcardDeck = (FlashcardDeck) input;
                DeckViewModel deckViewModel = (DeckViewModel) first;
                // These getClass() calls only force a NullPointerException on a null argument.
                flashcardDeck.getClass();
                deckViewModel.getClass();
                // The current session and the selection are cleared before the new session starts,
                // and the callback runs only after saveDeck returns.
                deckViewModel.progress.setValue(null);
                deckViewModel.hiddenIds.setValue(EmptySet.INSTANCE);
                // The session takes the deck's plan id, its title and the number of due cards,
                // with both counters at zero and a random long.
                deckViewModel.saveDeck(new DeckSession(flashcardDeck.planId, flashcardDeck.title, flashcardDeck.due.size(), 0, 0, kotlin.random.Random.Default.nextLong()));
                ((ActionCallback) second).invoke();
                return unit;
            case 3:
                GraphicsLayerScope marker = (GraphicsLayerScope) input;
                ScaleAnimator scaleAnimator = (ScaleAnimator) first;
                marker.getClass();
                marker.setScaleX(scaleAnimator.getScale());
                marker.setScaleY(scaleAnimator.getScale());
                // The packed long holds two float bit patterns, X in the high 32 bits and Y in the
                // low 32. For example, 0x3F80000040000000 gives X 1.0 and Y 2.0.
                marker.setTranslationX(Float.intBitsToFloat((int) (((PackedFloats) ((AnimatedState) second).getValue()).packed >> 32)));
                marker.setTranslationY(Float.intBitsToFloat((int) (((PackedFloats) ((AnimatedState) second).getValue()).packed & 0xffffffffL)));
                return unit;
            case 4:
                // The first commit's CanvasScope is the build's DrawScope, its DeviceListViewModel (not the
                // build's) the field's ColorProducer, OutlineShape the real Outline.
                DrawScope canvasScope = (DrawScope) input;
                androidx.compose.ui.graphics.ColorProducer tintColor = (androidx.compose.ui.graphics.ColorProducer) second;
                // The content is drawn first so the outline paints on top of it.
                canvasScope.drawContent();
                DrawUtils.drawOutline(canvasScope, (androidx.compose.ui.graphics.Outline) first, tintColor, 0.0f, null, 60);
                return unit;
            case 5:
                RegistryEntry registrationHolder = (RegistryEntry) first; // RegistrationHolder: the build's holds a delegate
                Registration registration = (Registration) second;
                // Registration happens before the flag is set, and the returned kind-6 action
                // receives both the holder and the registration.
                registrationHolder.registry.register(registration);
                registrationHolder.isRegistered.setValue(Boolean.TRUE);
                return new DisposableAction(registrationHolder, registration, (byte) 6);
            case 11:
                StyleNode alignment = (StyleNode) input; // Alignment: the build's condition node
                Long longValue = (Long) first;
                String fallbackName = (String) second;
                alignment.getClass();
                // Only WrapperNode inputs are copied; any other node is returned unchanged.
                if (alignment instanceof WrapperNode) {
                    conditionData = (WrapperNode) alignment;
                }
                if (conditionData != null) {
                    String currentName = ((WrapperNode) alignment).label;
                    // A blank label is replaced by the fallback and a non-blank one is kept. For
                    // example, label "  " with fallback "Home" gives "Home", while "Work" stays
                    // "Work". The long value is set on the copy.
                    alignment = WrapperNode.copy(conditionData, null, StringChecks.isBlank(currentName) ? fallbackName : currentName, null, longValue, 21);
                }
                return alignment;
            case 15:
                // The first commit's SemanticsBuilder/SemanticsHelpers are ui's SemanticsPropertyReceiver and semantics properties.
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsBuilder = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) input;
                // Sets a traversal index of 1.0 and uses the first payload as the content
                // description.
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setTraversalIndex(semanticsBuilder, 1.0f);
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semanticsBuilder, (String) first);
                // Clicking runs the second payload through a kind-16 DelegatingAction, with no
                // action label.
                semanticsBuilder.set(SemanticsKeys.ON_CLICK, new androidx.compose.ui.semantics.AccessibilityAction(null, new DelegatingAction((ActionCallback) second, (byte) 16)));
                return unit;
            case 17:
                EventBuffer eventBuffer = (EventBuffer) first;
                EventTarget eventTarget = (EventTarget) second;
                // The input and its target are only queued on the buffer's pending list; nothing
                // is dispatched here.
                eventBuffer.pending.add(new PendingEvent(input, eventTarget));
                return unit;
            case 19:
                SessionAccess mediaSessionReader = (SessionAccess) first; // MediaSessionReader: the now-playing card's SessionAccess
                androidx.compose.runtime.MutableState animatedState = (androidx.compose.runtime.MutableState) second; // AnimatedState: set here
                ((androidx.compose.runtime.DisposableEffectScope) input).getClass();
                mediaSessionReader.getClass();
                ComponentName listenerComponent = mediaSessionReader.listenerComponent;
                MediaSessionManager sessionManager = mediaSessionReader.sessionManager;
                Object activeSessions;
                // A null manager gives null sessions. A thrown read is wrapped in a Result failure
                // so it can be logged below instead of propagating.
                if (sessionManager != null) {
                    try {
                        activeSessions = sessionManager.getActiveSessions(listenerComponent);
                    } catch (Throwable readFailure) {
                        activeSessions = new Failure(readFailure);
                    }
                } else {
                    activeSessions = null;
                }
                Throwable readError = ResultUtils.exceptionOrNull(activeSessions);
                if (readError != null) {
                    Log.w("MediaSessionReader", "failed to read active media sessions", readError);
                }
                // After a failure or a null manager, list stays null and the state is set to an
                // empty list, so the state never holds null.
                if (!(activeSessions instanceof Failure)) {
                    list = (List) activeSessions;
                }
                animatedState.setValue(list == null ? EmptyList.INSTANCE : list);
                SessionsListener changedListener = new SessionsListener(animatedState, (byte) 1); // SessionsChangedListener: SessionsListener's kind 1
                Object registrationResult = changedListener;
                // The listener is added only when a manager exists. Without one, the listener is
                // not registered but is still passed on.
                if (sessionManager != null) {
                    try {
                        sessionManager.addOnActiveSessionsChangedListener(changedListener, listenerComponent);
                    } catch (Throwable registerFailure) {
                        registrationResult = new Failure(registerFailure);
                    }
                }
                Throwable registerError = ResultUtils.exceptionOrNull(registrationResult);
                if (registerError != null) {
                    Log.w("MediaSessionReader", "failed to register media session listener", registerError);
                }
                // If registration threw, listener stays null and the returned kind-10 action
                // receives null together with the reader.
                if (!(registrationResult instanceof Failure)) {
                    listener = registrationResult;
                }
                return new DisposableAction((MediaSessionManager.OnActiveSessionsChangedListener) listener, mediaSessionReader, (byte) 10);
            case 23:
                // The input is the new Boolean value stored for the given key.
                SettingsHelper.updateSetting((Context) first, (SettingKey) second, (Boolean) input);
                return unit;
            case 27:
                ((ActionCallback) first).invoke();
                ((androidx.compose.ui.focus.FocusManager) second).clearFocus(false);
                return unit;
            default:
                // Kinds without a branch do nothing and return Unit.
                return unit;
        }
    }
}
