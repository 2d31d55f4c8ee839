/*
 * Wraps an int mode with value semantics: equality and hash follow the value, and toString names 0
 * Picker, 1 Input and anything else Unknown.
 */
package unnamed;

public final class InputMode {
    public final int value;

    public InputMode(int i) {
        this.value = i;
    }

    public String toString() {
        int i = this.value;
        if (i == 0) {
            return "Picker";
        } else if (i == 1) {
            return "Input";
        } else {
            return "Unknown";
        }
    }

    public boolean equals(Object obj) {
        return (obj instanceof InputMode) && this.value == ((InputMode) obj).value;
    }

    public int hashCode() {
        return Integer.hashCode(this.value);
    }
}
