package unnamed;

/**
 * ContentLambda7's kind 3 (moved here verbatim from it, out of the build): the restart of a tooltip composable over a
 * popup position provider, the tooltip, its state and the anchor content (R8's CallHomeIconSource.content), which no
 * file holds and no library composable of those four parameters matches; nothing builds kind 3.
 */
public final class LibraryContentLambda7 {
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        int i = this.intArg;
        Object obj3 = this.first;
        Object obj4 = this.second;
        Object obj5 = this.third;
        Object obj6 = this.fourth;
        switch (b) {
            case 3: {
                OffsetMeasurer offsetMeasurer = (OffsetMeasurer) obj3;
                ComposableHost composableHost = (ComposableHost) obj4;
                OverlayState overlayState = (OverlayState) obj5;
                ComposableHost composableHost2 = (ComposableHost) obj6;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                CallHomeIconSource.content(offsetMeasurer, composableHost, overlayState, composableHost2, composer, Composer.updateChangedFlags(i | 1));
                return UnitValue.INSTANCE;
            }
        }
    }
}
