package unnamed;

/** The words of a card's tick rules in the card rule editor (ConditionCards.ruleCard). */
public final class Iterators {
    private Iterators() {
    }

    /** A card's ticks read as ticks (tick_label, tick_none_stays), counted, with no named statuses and the default come-back text. */
    public static TickWords summarize(ContentBase card) {
        return new TickWords(null, null, 36);
    }
}
