/*
 * Stores every argument of one ConditionFormsKt.ConditionNode call in fields and replays the call
 * on invoke, adding the composer and a recomputed flag value. Both id branches make the identical
 * call, so the id does not change the result.
 */
package unnamed;

import kotlin.Unit;

public final class ScreenContentLambda2 implements qp1 {
    public final byte id;
    public final ComposeScope kind;
    public final ConditionRequest modifier;
    public final ValueMapper content;
    public final ActionCallback title;
    public final StyleNode colors;
    public final qp1 onClick;
    public final ActionCallback leadingIcon;
    public final ActionCallback trailingIcon;
    public final rp1 shape;
    public final String label;
    public final String subtitle;
    /**
     * Serves as the flag value passed on. Bit 0 is forced on before Composer.updateChangedFlags,
     * so 6 is passed as 7 and 7 stays 7.
     */
    public final int maxLines;
    /**
     * The constructor narrows its int argument to short, so values outside -32768 to 32767 wrap:
     * 65536 becomes 0. ConditionNode receives the narrowed value.
     */
    public final short padding;

    public ScreenContentLambda2(ComposeScope kind, ConditionRequest modifier, ValueMapper content, ActionCallback title, StyleNode colors, qp1 onClick, ActionCallback leadingIcon, ActionCallback trailingIcon, rp1 shape, String label, String subtitle, int maxLines, int padding, byte id) {
        this.id = id;
        this.kind = kind;
        this.modifier = modifier;
        this.content = content;
        this.title = title;
        this.colors = colors;
        this.onClick = onClick;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.shape = shape;
        this.label = label;
        this.subtitle = subtitle;
        this.maxLines = maxLines;
        this.padding = (short) padding;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.id) {
            case 0: {
                mq1 mq = (mq1) composer;
                ((Integer) changed).getClass();
                // The incoming changed value is only cast and null-checked, so a null throws
                // NullPointerException. It is not forwarded; the stored flags are used instead.
                ConditionFormsKt.ConditionNode(this.kind, this.modifier, this.content, this.title, this.colors, this.onClick,
                        this.leadingIcon, this.trailingIcon, this.shape, this.label, this.subtitle,
                        mq,
                        Composer.updateChangedFlags(this.maxLines | 1), this.padding);
                return Unit.INSTANCE;
            }
            default: {
                mq1 mq = (mq1) composer;
                ((Integer) changed).getClass();
                ConditionFormsKt.ConditionNode(this.kind, this.modifier, this.content, this.title, this.colors, this.onClick,
                        this.leadingIcon, this.trailingIcon, this.shape, this.label, this.subtitle,
                        mq,
                        Composer.updateChangedFlags(this.maxLines | 1), this.padding);
                return Unit.INSTANCE;
            }
        }
    }
}
