/*
 * Adapts LabeledText.render to a two-argument content lambda, forwarding the stored content, text
 * style, three colours, corner radius and shape together with the composer it is invoked with.
 */
package unnamed;

public final class LabeledTextContent implements TwoArgFunction {

    public final TextStyleSpec style;

    public final long textColor;

    public final long containerColor;

    public final long borderColor;

    public final float cornerRadius;

    public final ShapeSpec shape;

    public final ComposableHost content;

    public LabeledTextContent(ComposableHost content, TextStyleSpec style, long textColor, long containerColor,
            long borderColor, float cornerRadius, ShapeSpec shape, int flags) {
        this.content = content;
        this.style = style;
        this.textColor = textColor;
        this.containerColor = containerColor;
        this.borderColor = borderColor;
        this.cornerRadius = cornerRadius;
        this.shape = shape;
    }

    /**
     * Casts the first argument to Composer and unboxes the second as an Integer; render always
     * gets updateChangedFlags(1) as its flags.
     */
    @Override
    public final Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        ((Integer) b).intValue();
        int changedFlags = Composer.updateChangedFlags(1);
        LabeledText.render(this.content, this.style, this.textColor, this.containerColor, this.borderColor, this.cornerRadius, this.shape, composer, changedFlags);
        return UnitValue.INSTANCE;
    }
}
