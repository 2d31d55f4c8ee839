package unnamed;

/** R8-outlined composable steps under LambdaDispatcher's name; each hands on to the team's helper of the same job. Other parts add theirs. */
public final class ComposeSteps {
    private ComposeSteps() {
    }

    /** end(isNode) then Spacer(Modifier.height(height)). */
    public static void endNodeThenSpace(androidx.compose.runtime.Composer composer, boolean isNode, androidx.compose.ui.Modifier modifier, float height,
            Object sameComposer) {
        LayoutHelpers.endNodeThenSpacer(composer, isNode, modifier, height, sameComposer);
    }

    /** stringResource(id) inside a replace group with the key. */
    public static String groupString(Object composer, int key, int id, Object sameComposer, boolean isNode) {
        return CanvasUtils.groupString(composer, key, id, sameComposer, isNode);
    }

    /** Spacer(Modifier.height(height)) then the state's value. */
    public static Object spaceThenRead(androidx.compose.ui.Modifier modifier, float height, androidx.compose.runtime.Composer composer, Object state) {
        return CanvasUtils.spacedValue(modifier, height, composer, state);
    }

    /** Sets the node's modifier, opens the replace group (key) an inlined forEach runs in, and returns the items' iterator. */
    public static java.util.Iterator setModifierAndIterate(Object composer, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function2 setter,
            int key, Iterable items) {
        NodeUpdater.set(setter, composer, modifier);
        ((androidx.compose.runtime.Composer) composer).startReplaceGroup(key);
        return items.iterator();
    }
}
