package unnamed;

/** An SM2 flashcard: recall prompt, answer, the SM2 condition that schedules it, and other wordings of the prompt. */
public final class KeyReference extends ContentBase {
    public final String recall;
    public final String answer;
    public final String conditionId;
    public final java.util.List variants;
    /** recall and answer under the names RuleHelpers reads. */
    public final String front;
    public final String back;
    /** conditionId under the name the condition-tree matcher reads. */
    public final String id;

    public KeyReference(String recall, String answer, String conditionId, java.util.List variants) {
        this.recall = recall;
        this.answer = answer;
        this.conditionId = conditionId;
        this.variants = variants;
        this.front = recall;
        this.back = answer;
        this.id = conditionId;
    }

    /** The data-class copy: a set bit of mask keeps the old value (1 recall, 2 answer, 4 conditionId, 8 variants). */
    public static KeyReference copy(KeyReference card, String recall, String answer, String conditionId, java.util.List variants, int mask) {
        return new KeyReference((mask & 1) != 0 ? card.recall : recall, (mask & 2) != 0 ? card.answer : answer,
                (mask & 4) != 0 ? card.conditionId : conditionId, (mask & 8) != 0 ? card.variants : variants);
    }

    @Override
    public boolean hasConditionId() {
        return true;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KeyReference)) return false;
        KeyReference o = (KeyReference) other;
        return java.util.Objects.equals(recall, o.recall)
                && java.util.Objects.equals(answer, o.answer)
                && java.util.Objects.equals(conditionId, o.conditionId)
                && java.util.Objects.equals(variants, o.variants);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(recall, answer, conditionId, variants);
    }

    @Override
    public String toString() {
        return "KeyReference(" + "recall=" + recall + ", " + "answer=" + answer + ", " + "conditionId=" + conditionId + ", " + "variants=" + variants + ")";
    }
}
