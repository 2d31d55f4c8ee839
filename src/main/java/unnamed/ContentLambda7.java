package unnamed;
import kotlin.jvm.functions.Function2;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;

import com.example.plando.application.PlandoApplication;

import java.util.List;

/**
 * One class backs many composable callbacks. kind picks the branch in invoke, and each branch
 * casts first..fourth to its own types. The constructor used must therefore match the kind. Only
 * kind 4 is in the build; the others are in AppContentLambda7, out of it.
 */
public final class ContentLambda7 implements Function2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int intArg;

    public ContentLambda7(MutableState2 mutableState2, PlandoApplication plandoApplication, Context context, int intArg, AppWidgetProviderInfo appWidgetProviderInfo) {
        this.kind = 0;
        this.first = mutableState2;
        this.second = plandoApplication;
        this.third = context;
        this.intArg = intArg;
        this.fourth = appWidgetProviderInfo;
    }

    public ContentLambda7(OffsetMeasurer offsetMeasurer, ComposableHost composableHost, OverlayState overlayState, ComposableHost composableHost2, int intArg) {
        this.kind = 3;
        this.first = offsetMeasurer;
        this.second = composableHost;
        this.third = overlayState;
        this.fourth = composableHost2;
        this.intArg = intArg;
    }

    /**
     * Generic form: the caller must put objects in the slot order that the chosen kind's branch
     * casts to. A mismatch fails with ClassCastException only when invoke runs, not here.
     */
    public ContentLambda7(byte kind, int intArg, Object obj, Object obj2, Object obj3, Object obj4) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.intArg = intArg;
    }

    public ContentLambda7(List list, Transformer transformer, int intArg, Transformer transformer2, ComposeModifier composeModifier, int flags) {
        this.kind = 5;
        this.first = list;
        this.second = transformer;
        this.intArg = intArg;
        this.third = transformer2;
        this.fourth = composeModifier;
    }

    /**
     * obj is the composer and obj2 a boxed Integer mask. Every branch unboxes obj2, so a null mask
     * throws even where the value is not used.
     */
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        int i = this.intArg;
        Object obj3 = this.first;
        Object obj4 = this.second;
        Object obj5 = this.third;
        Object obj6 = this.fourth;
        switch (b) {
            case 4: {
                ComposableHost composableHost = (ComposableHost) obj3;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // Here the low bit is OR-ed after interleaveBits, not before it as in the other
                // branches. The result is passed on with obj4..obj6 as the host's arguments.
                int interleaveBits = Composer.updateChangedFlags(i) | 1;
                composableHost.invoke(obj4, obj5, obj6, composer, interleaveBits);
                return UnitValue.INSTANCE;
            }
        }
        // Its other kinds moved verbatim to AppContentLambda7, out of the build.
        throw new IllegalStateException("kind " + b + " is not in the build");
    }
}
