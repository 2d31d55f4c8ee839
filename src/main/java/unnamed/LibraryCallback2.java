package unnamed;

/**
 * Callback2's kinds that copy library lambdas, moved here verbatim (out of the build): 0, with the four-argument
 * constructor, is the onDrawWithContent lambda of foundation's Kotlin-internal drawSelectionHandle (a text selection
 * handle's image drawn tinted, mirrored for the left handle), built only by ClipLambda (out); the default (kind 3) is
 * the restore lambda of material3's SheetState.Saver (SheetState from the saved SheetValue).
 */
final class LibraryCallback2 {
    private final int kind;
    private final Object first;
    private final boolean flag;
    private final Object second;
    private final Object third;
    public LibraryCallback2(ActionCallback first, boolean flag, DrawPath second, StrokeStyle third) {
        this.kind = 0;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    public final Object map(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                ActionCallback isVisible = (ActionCallback) first;
                DrawPath path = (DrawPath) second;
                StrokeStyle stroke = (StrokeStyle) third;
                DrawScope scope = (DrawScope) value;
                scope.beginDraw();
                DrawContext context = scope.drawContext;
                // Draws only while isVisible reports true. Otherwise nothing is drawn.
                if ((Boolean) isVisible.create()) {
                    if (flag) {
                        long pivot = context.getSize();
                        CanvasState canvas = context.canvas;
                        long savedStamp = canvas.getStamp();
                        canvas.getEncoder().save();
                        // The finally block restores the saved canvas state even if drawing
                        // throws, so the mirror never carries over into later draws.
                        try {
                            // Mirror horizontally around the pivot before drawing.
                            ((DrawTransform) canvas.transform).scale(-1.0F, 1.0F, pivot);
                            DrawUtils.drawStroke(scope, path, stroke);
                        } finally {
                            CanvasUtils.restoreState(canvas, savedStamp);
                        }
                    } else {
                        DrawUtils.drawStroke(scope, path, stroke);
                    }
                }

                return unit;
            }
            default:
                ActionCallback firstAction = (ActionCallback) first;
                ActionCallback secondAction = (ActionCallback) second;
                Transformer transformer = (Transformer) third;
                Config config = (Config) value;
                // Builds a fresh ConfigState from this.flag and the incoming Config on every call.
                return new ConfigState(this.flag, firstAction, secondAction, config, transformer);
        }
    }
}
