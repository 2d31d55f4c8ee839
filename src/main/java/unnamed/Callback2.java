/*
 * Acts as a one-argument callback whose meaning is chosen by kind. map casts the three stored
 * objects according to kind, works on its argument, and returns Unit for both kinds it handles.
 * For kind 1 it adds a custom accessibility action to a semantics receiver. For kind 2 it applies
 * a text field edit to a state holder and reports changed text. flag gates both: it turns the
 * action on in kind 1 and blocks the edit in kind 2. Any other kind ends in an
 * IllegalStateException.
 */
package unnamed;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.Unit;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.semantics.CustomAccessibilityAction;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.collections.CollectionsKt;

/**
 * kind picks how first, second and third are cast and used: 1 is a flashcard deck card's semantics (Util.deckCard),
 * 2 a text field's value change. Kinds 0 and 3 (and the four-argument constructor) are in LibraryCallback2.
 */
public final class Callback2 implements Transformer {
    public final byte kind;
    public final boolean flag;
    public final Object first;
    public final Object second;
    public final Object third;

    public Callback2(boolean flag, Object first, Callback second, Object third, byte kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object map(Object value) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean flag = this.flag;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 1: {
                String text = (String) first;
                cp1 onSelect = (cp1) second;
                FlashcardDeck deck = (FlashcardDeck) third;
                SemanticsPropertyReceiver channel = (SemanticsPropertyReceiver) value;
                // The getClass call fails fast with a NullPointerException when the receiver is
                // null, before any semantics are touched.
                channel.getClass();
                // Without flag the receiver is left untouched, so the card exposes no custom
                // action.
                if (flag) {
                    // The list holds exactly one action, labelled with text; activating it runs a
                    // SwitchTask2 built from the select callback and the deck.
                    SemanticsPropertiesKt.setCustomActions(channel, CollectionsKt.listOf(new CustomAccessibilityAction(text, new SwitchTask2(onSelect, deck, (byte) 6))));
                }

                return unit;
            }
            case 2: {
                String current = (String) first;
                Transformer onChange = (Transformer) second;
                MutableState state = (MutableState) third;
                TextFieldValue result = (TextFieldValue) value;
                result.getClass();
                AnnotatedString annotated = result.getAnnotatedString();
                // When flag is set the edit is dropped: neither the state nor the callback sees
                // it, so the field keeps its old value.
                if (!flag) {
                    // The full TextFieldValue, selection included, is stored first, so the field
                    // updates even when only the cursor moved.
                    state.setValue(result);
                    // The callback fires only for a real text change. With current "abc", moving
                    // the cursor inside "abc" stores the value but skips onChange, while typing
                    // "abcd" calls it with "abcd".
                    if (!FreezerIconSource.areEqual(annotated.getText(), current)) {
                        onChange.map(annotated.getText());
                    }
                }

                return unit;
            }
        }
        // Its kinds 0 and 3 copy library lambdas: LibraryCallback2, out of the build.
        throw new IllegalStateException("kind " + kind + " is not in the build");
    }
}
