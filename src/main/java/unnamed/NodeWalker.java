package unnamed;

import kotlin.jvm.functions.Function1;

/** Visits a card for the condition picker: the visitor gets the card (a step's card holds no nested cards). */
public final class NodeWalker {
    private NodeWalker() {
    }

    public static void walk(ContentBase element, Function1 visitor) {
        visitor.invoke(element);
    }
}
