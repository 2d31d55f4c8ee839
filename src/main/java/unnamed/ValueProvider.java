package unnamed;

import java.util.Locale;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * The sort keys of ContentCoroutine kind 1's contact matches (a Pair of the name's rank and the ContactChannel), by kind:
 * 9 the rank, 10 the name ignoring case, 11 the contact's id.
 */
public final class ValueProvider implements Function1<Object, Comparable<?>> {
    public final byte kind;

    public ValueProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public Comparable<?> invoke(Object match) {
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
