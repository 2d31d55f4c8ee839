/*
 * Composable callback that draws PlannerComponents.Divider with the three stored floats, passing
 * along the composer it receives.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

public final class ComposableFloats implements Function2 {
    public final float first;
    public final float second;
    public final float third;

    public ComposableFloats(float first, float second, float third, int flags) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        PlannerComponents.Divider(this.first, this.second, this.third, composer, Composer.updateChangedFlags(55));
        return UnitValue.INSTANCE;
    }
}
