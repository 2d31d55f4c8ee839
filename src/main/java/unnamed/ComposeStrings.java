package unnamed;

/** String resources read inside a replace group (CanvasUtils.groupedString under the picker's name). */
public final class ComposeStrings {
    private ComposeStrings() {
    }

    public static String groupedString(Object composer, int key, int id, Object sameComposer, boolean isNode) {
        return CanvasUtils.groupedString(composer, key, id, sameComposer, isNode);
    }
}
