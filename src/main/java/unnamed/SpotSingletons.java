package unnamed;

/** The saved spot card body's composable singletons (SpotSaveStatus): the text button's label that adds the spot's note. */
public final class SpotSingletons {
    public static final ComposableHost buttonContent = new ComposableHost(-1240301, false, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>)
            (rowScope, composer, changed) -> new ResourceText(com.sepamo.app.R.string.content_note).invoke(composer, changed));
}
