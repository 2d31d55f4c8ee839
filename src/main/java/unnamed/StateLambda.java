package unnamed;

/**
 * Mapper with two behaviours chosen by variant. What first to fourth hold depends on the variant,
 * and the casts fail if a caller mixes them up.
 */
public final class StateLambda implements ValueMapper {
    public final byte variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int index;
    public final Object fourth;

    public StateLambda(byte variant, int index, Object first, Object second, Object third, Object fourth) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.index = index;
        this.fourth = fourth;
    }

    /** Variant 7: the widget preview box's update block over its PreviewSize state. */
    public StateLambda(MutableState2 sizeState, byte variant) {
        this(variant, 0, sizeState, null, null, null);
    }

    @Override
    public final Object map(Object obj) {
        switch (this.variant) {
            case 7: {
                // The widget preview box's update (ContentLambda7 kind 0): the hosted widget is told the size it shows at.
                android.appwidget.AppWidgetHostView view = (android.appwidget.AppWidgetHostView) obj;
                PreviewSize size = (PreviewSize) ((MutableState2) this.first).getValue();
                if (android.os.Build.VERSION.SDK_INT >= 31) {
                    view.updateAppWidgetSize(new android.os.Bundle(), java.util.List.of(new android.util.SizeF(size.width(), size.height())));
                } else {
                    view.updateAppWidgetSize(new android.os.Bundle(), (int) size.width(), (int) size.height(), (int) size.width(), (int) size.height());
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        // Its variant 0 and default copy library internals: LibraryStateLambda, out of the build.
        throw new IllegalStateException("variant " + this.variant + " is not in the build");
    }
}
