/*
 * A two-argument composable lambda that takes a Composer and changed flags; the kind byte, set by
 * whichever constructor runs, chooses between LocalNavigator.render and the component's own
 * render.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentLambda5 implements Function2 {
    // 0: shows the component through the navigator, otherwise re-runs the component's own content
    public final byte kind;
    public final ContentHost host;
    public final ContentComponent component;
    public final ContentParams params;

    /**
     * This constructor sets kind 1 and takes the component first; the other constructor sets kind
     * 0 and takes the host first.
     */
    public ContentLambda5(ContentComponent component, ContentHost host, ContentParams params, int i) {
        kind = 1;
        this.component = component;
        this.host = host;
        this.params = params;
    }

    public ContentLambda5(ContentHost host, ContentComponent component, ContentParams params) {
        kind = 0;
        this.host = host;
        this.component = component;
        this.params = params;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ContentParams params = this.params;
        ContentHost host = this.host;
        ContentComponent component = this.component;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                int changed = num.intValue();
                // composer.R receives bit 0 and whether the low two bits differ from 2; changed 6
                // gives false there, and a false result runs composer.U instead of the render.
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // The a0 call before the render and the p(false) call after it form a pair, so
                    // they must stay together around LocalNavigator.render.
                    composer.a0(866651995);
                    LocalNavigator.render(host, component.state, params, composer, 0);
                    composer.p(false);
                } else {
                    composer.U();
                }
                return unit;
            default:
                // Kind 1 ignores the incoming flags and passes updateChangedFlags(1) when it calls
                // component.render with the host and params.
                component.render(host, params, composer, Composer.updateChangedFlags(1));
                return unit;
        }
    }
}
