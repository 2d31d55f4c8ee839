package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A text slot showing a value, by kind: 8 the option's text (a pick menu entry); 9 a website link's own label (the label field's placeholder). */
public final class ValueContent implements Function2 {
    public final Object value;
    public final byte kind;

    public ValueContent(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        String text = kind == 9 ? (value == null ? "" : ((WebsiteLink) value).getDisplayLabel()) : String.valueOf(value);
        return new ComposeLambda3(text, (byte) 2).invoke(composer, changed);
    }
}
