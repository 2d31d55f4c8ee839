/*
 * An Action3 value holding a phone number. equals, hashCode and toString depend only on number, so
 * two DialNumber objects with the same number are equal and both print as Dial(number=...).
 */
package unnamed;

public final class DialNumber implements Action3 {
    public final String number;

    public DialNumber(String str) {
        this.number = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DialNumber) {
                // number must not be null, because equals and hashCode both call methods on it.
                if (this.number.equals(((DialNumber) obj).number)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.number.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeSlotTable.concatThree("Dial(number=", this.number, ")");
    }
}
