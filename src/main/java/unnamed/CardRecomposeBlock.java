/*
 * Holds the arguments of one content card's composable call and, when Compose invokes it with a
 * composer, calls the same ContentCards function again. The fields are those captured arguments,
 * passed back unchanged; only the save callback and the starting content are cast, to the types
 * the card chosen by kind expects.
 */
package unnamed;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of the content cards with one save callback (ContentCards.showX by kind; the agentic and birthdays cards, 15 and 13, are given onSaveWithConditions in its place). */
public final class CardRecomposeBlock implements Function2 {
    public final ComposeScope scope;
    public final ConditionRequest request;
    /**
     * Typed as Object because kinds 13 and 15 cast it to a two-argument Function2 while every
     * other kind casts it to ValueMapper, so a kind paired with the other callback shape throws
     * ClassCastException in invoke.
     */
    public final Object onSaveWithConditions;
    public final ActionCallback onClose;
    /**
     * The card's starting content; its runtime type must match the kind, for example ResultState
     * for kind 5 and AppReference for any kind that falls to the default branch.
     */
    public final Object initial;
    public final ActionCallback onBack;
    /**
     * The caller's changed flags when this block was built; they are reused on every restart, not
     * the changed argument invoke receives.
     */
    public final int changed;
    /**
     * Picks the card to compose again: 4 to 16 each have their own case, and any other value falls
     * to showApp.
     */
    public final byte kind;

    public CardRecomposeBlock(ComposeScope scope, ConditionRequest request, Object onSaveWithConditions, ActionCallback onClose, Object initial, ActionCallback onBack, int changed, byte kind) {
        this.scope = scope;
        this.request = request;
        this.onSaveWithConditions = onSaveWithConditions;
        this.onClose = onClose;
        this.initial = initial;
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // Wraps the runtime composer Compose passes in the app's Composer before handing it to the
        // card.
        Composer composer = Composer.of((androidx.compose.runtime.Composer) composerArg);
        // Sets the low bit before updating the flags, so a block built with changed 6 restarts
        // with 7 put through updateChangedFlags.
        int flags = Composer.updateChangedFlags(changed | 1);
        switch (kind) {
            case 4: ContentCards.showNavigation(scope, request, (ValueMapper) onSaveWithConditions, onClose, (NavigationTimeContent) initial, onBack, composer, flags); break;
            case 5: ContentCards.showWeather(scope, request, (ValueMapper) onSaveWithConditions, onClose, (ResultState) initial, onBack, composer, flags); break;
            case 6: ContentCards.showWebsiteShortcut(scope, request, (ValueMapper) onSaveWithConditions, onClose, (WebsiteLink) initial, onBack, composer, flags); break;
            case 7: ContentCards.showWebsite(scope, request, (ValueMapper) onSaveWithConditions, onClose, (WebsitePreviewContent) initial, onBack, composer, flags); break;
            case 8: ContentCards.showAgentResult(scope, request, (ValueMapper) onSaveWithConditions, onClose, (AgentResultContent) initial, onBack, composer, flags); break;
            case 9: ContentCards.showCountdown(scope, request, (ValueMapper) onSaveWithConditions, onClose, (CountdownContent) initial, onBack, composer, flags); break;
            case 10: ContentCards.showText(scope, request, (ValueMapper) onSaveWithConditions, onClose, (TextContent) initial, onBack, composer, flags); break;
            case 11: ContentCards.showCalendar(scope, request, (ValueMapper) onSaveWithConditions, onClose, (ShowCalendarContent) initial, onBack, composer, flags); break;
            case 12: ContentCards.showSavedSpot(scope, request, (ValueMapper) onSaveWithConditions, onClose, (Snapshot) initial, onBack, composer, flags); break;
            case 13: ContentCards.showContactEvent(scope, request, (Function2) onSaveWithConditions, onClose, (ContactEventContent) initial, onBack, composer, flags); break;
            case 14: ContentCards.showNote(scope, request, (ValueMapper) onSaveWithConditions, onClose, (NoteItem) initial, onBack, composer, flags); break;
            case 15: ContentCards.showAgentic(scope, request, (Function2) onSaveWithConditions, onClose, (AgenticContent) initial, onBack, composer, flags); break;
            case 16: ContentCards.showImage(scope, request, (ValueMapper) onSaveWithConditions, onClose, (ImageContent) initial, onBack, composer, flags); break;
            // Every kind without its own case lands here, including 0 to 3 and anything above 16.
            default: ContentCards.showApp(scope, request, (ValueMapper) onSaveWithConditions, onClose, (AppReference) initial, onBack, composer, flags); break;
        }
        // Function2 must return a value, so Unit is returned after the card is composed.
        return Unit.INSTANCE;
    }
}
