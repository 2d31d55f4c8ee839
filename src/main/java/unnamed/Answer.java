/*
 * Immutable value type for a plan outcome. It carries a reply text plus content, option and
 * needed-capability lists. Equality, hashing and the string form all cover the four fields in the
 * same order.
 */
package unnamed;

import java.util.List;

public final class Answer implements PlanOutcome {
    public final String text;
    public final List content;
    public final List options;
    public final List neededCapabilities;

    public Answer(String text, List content, List options, List neededCapabilities) {
        this.text = text;
        this.content = content;
        this.options = options;
        this.neededCapabilities = neededCapabilities;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Answer) {
                Answer other = (Answer) o;
                // The lists compare with their own equals, so two answers match only when every
                // list matches element by element. A null field on this side throws
                // NullPointerException instead of returning false.
                if (text.equals(other.text) && content.equals(other.content) && options.equals(other.options) && neededCapabilities.equals(other.neededCapabilities)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is built left to right: the text hash times 31 is passed through
        // HashUtils.combine with content, then with options, and the neededCapabilities hash is
        // added last.
        int hash = this.text.hashCode() * 31;
        int h1 = HashUtils.combine(content, hash, 31);
        int h2 = HashUtils.combine(options, h1, 31);
        return neededCapabilities.hashCode() + h2;
    }

    @Override
    public final String toString() {
        return "Answer(text=" + text + ", content=" + content + ", options=" + options + ", neededCapabilities=" + neededCapabilities + ")";
    }
}
