/*
 * Immutable value that pairs a deck title with a list of cards; equality and hashing use both
 * parts, in the style of a data class.
 */
package unnamed;

import java.util.List;

public final class Deck {
    public final String title;
    public final List cards;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof Deck) && this.title.equals(((Deck) other).title) && this.cards.equals(((Deck) other).cards);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is computed as 31 × title hash + cards hash, matching equals. A null title or
        // card list makes equals and hashCode throw NullPointerException.
        return this.cards.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "Deck(title=" + this.title + ", cards=" + this.cards + ")";
    }

    public Deck(String str, List list) {
        this.title = str;
        this.cards = list;
    }
}
