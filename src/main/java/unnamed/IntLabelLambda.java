/*
 * Draws the chip's number by delegating to a TextLambda of kind 1.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Kind 4: a count chip's label, its number. */
public final class IntLabelLambda implements Function2 {
    public final int choice;
    public final byte kind;

    public IntLabelLambda(int choice, byte kind) {
        this.choice = choice;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A new TextLambda is built on every call; for example, choice 5 draws "5".
        return new TextLambda(String.valueOf(choice), (byte) 1).invoke(composer, changed);
    }
}
