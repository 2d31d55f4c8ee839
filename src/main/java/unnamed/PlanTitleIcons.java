/*
 * Holds one composable, built once when the class loads, that draws the plan editor's title edit
 * icon with a changed mask of 0.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The plan editor title row's icon content (PlanEditorPartsKt.TitleEditIcon). */
public final class PlanTitleIcons {
    public static final ComposableHost ICON = new ComposableHost(-1187503651, false, (Function2) (composer, changed) -> {
        PlanEditorPartsKt.TitleEditIcon((androidx.compose.runtime.Composer) composer, 0);
        return Unit.INSTANCE;
    });

    private PlanTitleIcons() {
    }
}
