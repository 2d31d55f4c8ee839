package unnamed;

import java.util.Locale;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Pair;

/**
 * The sort keys of ContentCoroutine kind 1's contact matches (a Pair of the name's rank and the ContactChannel), by kind:
 * 9 the rank, 10 the name ignoring case, 11 the contact's id; and kind 28, TextLambda kind 0's semantics (a heading).
 */
public final class ValueProvider implements ValueMapper {
    public final byte kind;

    public ValueProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object map(Object match) {
        if (kind == 28) {
            SemanticsPropertiesKt.heading((SemanticsPropertyReceiver) match);
            return kotlin.Unit.INSTANCE;
        }
        Pair pair = (Pair) match;
        ContactChannel contact = (ContactChannel) pair.getSecond();
        switch (kind) {
            case 9:
                return (Comparable<?>) pair.getFirst();
            case 10:
                return contact.name.toLowerCase(Locale.ROOT);
            default:
                return contact.contactId;
        }
    }
}
