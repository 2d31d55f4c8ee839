package unnamed;

/** The words of a card's tick rules in the card rule editor (ConditionCards.ruleCard). */
public final class Iterators {
    private Iterators() {
    }

    /**
     * A card's ticks read as ticks (tick_label, tick_none_stays), with no named statuses and the default come-back text;
     * a log's totals are in its unit, and a checklist's ticked lines count with no period (PlanJsonSchemas' ticks).
     */
    public static TickWords summarize(ContentBase card) {
        TickWords words = new TickWords(null, null, 36);
        String unit = card instanceof Log && ((Log) card).unit != null ? ((Log) card).unit : "";
        return new TickWords(words.labelRes, words.noneRes, words.names, unit, !(card instanceof ChecklistContent), words.back);
    }
}
