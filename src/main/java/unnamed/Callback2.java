package unnamed;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.Unit;
import androidx.compose.ui.text.AnnotatedString;

/**
 * kind picks how first, second and third are cast and used. The four-argument constructor always
 * sets kind 0.
 */
public final class Callback2 implements Transformer {
    public final byte kind;
    public final boolean flag;
    public final Object first;
    public final Object second;
    public final Object third;

    public Callback2(boolean flag, Object first, StateHolder second, Object third, byte kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public Callback2(ActionCallback first, boolean flag, DrawPath second, StrokeStyle third) {
        this.kind = 0;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object map(Object value) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean flag = this.flag;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                ActionCallback isVisible = (ActionCallback) first;
                DrawPath path = (DrawPath) second;
                StrokeStyle stroke = (StrokeStyle) third;
                DrawScope scope = (DrawScope) value;
                scope.beginDraw();
                DrawContext context = DrawContext.of(scope);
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
            case 1: {
                String text = (String) first;
                Transformer onSelect = (Transformer) second;
                FlashcardDeck deck = (FlashcardDeck) third;
                ChannelScope channel = (ChannelScope) value;
                channel.getClass();
                // Sends the text payload only when flag is set. Otherwise the channel is left
                // untouched.
                if (flag) {
                    ChannelUtils.sendAll(channel, ArrayUtil.toFlow(new TextPayload(text, new SwitchTask2(onSelect, deck, (byte) 6))));
                }

                return unit;
            }
            case 2: {
                String current = (String) first;
                Transformer onChange = (Transformer) second;
                AnimatedState state = (AnimatedState) third;
                TextFieldValue result = (TextFieldValue) value;
                result.getClass();
                AnnotatedString annotated = result.getAnnotatedString();
                // With flag set, results are ignored. Otherwise the state always takes the new
                // result, but onChange fires only when the text differs from current.
                if (!flag) {
                    state.setValue(result);
                    if (!FreezerIconSource.areEqual(annotated.text, current)) {
                        onChange.map(annotated.text);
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
