/*
 * Composable lambda that draws a label by passing its stored title, style, colors, border, icon
 * and shape to LabelRenderer.render with the invoking Composer.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LabelComposable implements Function2 {
    public final ComposableHost title;
    public final TextStyle2 textStyle;
    public final long backgroundColor;
    public final Function2 icon;
    public final long contentColor;
    public final long borderColor;
    public final float borderWidth;
    public final BoxScope shape;

    /**
     * The trailing int is accepted but not stored.
     */
    public LabelComposable(ComposableHost composableHost, TextStyle2 textStyle2, long j, Function2 function2, long j2, long j3, float f, BoxScope boxScope, int i) {
        this.title = composableHost;
        this.textStyle = textStyle2;
        this.backgroundColor = j;
        this.icon = function2;
        this.contentColor = j2;
        this.borderColor = j3;
        this.borderWidth = f;
        this.shape = boxScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        LabelRenderer.render(this.title, this.textStyle, this.backgroundColor, this.icon, this.contentColor, this.borderColor, this.borderWidth, this.shape, composer, Composer.updateChangedFlags(24577));
        return Unit.INSTANCE;
    }
}
