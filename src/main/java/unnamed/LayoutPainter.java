/*
 * A two-mode callback over a ScaledLayer. Kind 0 marks the layer invalidated and runs its
 * onInvalidate action. Any other kind draws the layer's content scaled by scaleX and scaleY.
 */
package unnamed;

public final class LayoutPainter implements Mapper {
    public final byte kind;
    public final ScaledLayer layer;

    public LayoutPainter(ScaledLayer layer, byte b) {
        this.kind = b;
        this.layer = layer;
    }

    @Override
    public final Object map(Object p1) {
        Object done = UnitValue.INSTANCE;
        ScaledLayer layer = this.layer;
        switch (this.kind) {
            case 0: {
                LayerEvent event = (LayerEvent) p1;
                layer.invalidated = true;
                layer.onInvalidate.run();
                return done;
            }
            default: {
                DrawTarget drawTarget = (DrawTarget) p1;
                DrawBlock content = layer.content;
                float scaleX = layer.scaleX;
                float scaleY = layer.scaleY;
                PaintContext context = drawTarget.drawContext();
                long previousSize = context.getSize();
                // Saves the canvas before scaling so the finally block can restore the canvas and
                // the previous size, even when content.draw throws.
                context.canvas().save();
                try {
                    ((TransformHandle) context.transform).scale(scaleX, scaleY, 0L);
                    content.draw(drawTarget);
                } finally {
                    CanvasUtils.restore(context, previousSize);
                }
                return done;
            }
        }
    }
}
