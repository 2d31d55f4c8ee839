/*
 * Replays one content call with a fixed set of captured arguments. The constructor copies its
 * forty parameters into fields one to one, in the same order. The two-argument invoke unboxes the
 * composer and the Integer, then the typed invoke passes the fields to
 * ContentCardDispatch.DispatchNodeContent in constructor order, with the composer placed after
 * visible. width, height and padding first go through Composer.updateChangedFlags, while elevation
 * and mode are passed unchanged.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Holds every argument of one ContentCardDispatch.DispatchNodeContent call, so the composer can replay
 * it later with only a new composer.
 */
public final class FormFieldContent implements qp1 {
    /**
     * Each field holds the constructor parameter in the same position and is passed on in that
     * same position.
     */
    public final ContentBase modifier;
    public final Context context;
    public final ValueMapper onSelect;
    public final NodeAction colors;
    public final Integer index;
    public final Action leadingIcon;
    public final Action trailingIcon;
    public final Action label;
    public final Action placeholder;
    public final ValueMapper onDismiss;
    public final Function2 content;
    public final Action supportingText;
    public final ValueMapper onChange;
    public final ValueMapper onReset;
    public final ValueMapper onFocus;
    public final ValueMapper onBlur;
    public final ValueMapper onAction;
    public final ValueMapper onKey;
    public final ValueMapper onDrag;
    public final ValueMapper onDrop;
    public final Action prefix;
    public final Function2 suffix;
    public final ValueMapper onScroll;
    public final Holder scope;
    public final ValueMapper onLongPress;
    public final String title;
    public final Action hint;
    public final Action header;
    public final Action footer;
    public final ValueMapper onItemClick;
    public final String subtitle;
    public final Function2 qualifier;
    /**
     * enabled and visible are passed straight through, just before the composer.
     */
    public final boolean enabled;
    public final Action trailing;
    public final boolean visible;
    /**
     * width, height and padding are not passed as they are: invoke runs each through
     * updateChangedFlags, setting width's lowest bit first, so width 4 becomes 5 before that call.
     */
    public final int width;
    public final int height;
    public final int padding;
    /**
     * elevation is forwarded unchanged.
     */
    public final int elevation;
    /**
     * Stored as a byte, so only the low eight bits of the constructor's int are kept; 300 is
     * stored as 44.
     */
    public final byte mode;

    public FormFieldContent(ContentBase contentBase, Context context, ValueMapper valueMapper, NodeAction nodeAction, Integer num, Action action, Action action2, Action action3, Action action4, ValueMapper valueMapper2, Function2 function2, Action action5, ValueMapper valueMapper3, ValueMapper valueMapper4, ValueMapper valueMapper5, ValueMapper valueMapper6, ValueMapper valueMapper7, ValueMapper valueMapper8, ValueMapper valueMapper9, ValueMapper valueMapper10, Action action6, Function2 function22, ValueMapper valueMapper11, Holder holder, ValueMapper valueMapper12, String str, Action action7, Action action8, Action action9, ValueMapper valueMapper13, String str2, Function2 function23, boolean z, Action action10, boolean z2, int i, int i2, int i3, int i4, int i5) {
        this.modifier = contentBase;
        this.context = context;
        this.onSelect = valueMapper;
        this.colors = nodeAction;
        this.index = num;
        this.leadingIcon = action;
        this.trailingIcon = action2;
        this.label = action3;
        this.placeholder = action4;
        this.onDismiss = valueMapper2;
        this.content = function2;
        this.supportingText = action5;
        this.onChange = valueMapper3;
        this.onReset = valueMapper4;
        this.onFocus = valueMapper5;
        this.onBlur = valueMapper6;
        this.onAction = valueMapper7;
        this.onKey = valueMapper8;
        this.onDrag = valueMapper9;
        this.onDrop = valueMapper10;
        this.prefix = action6;
        this.suffix = function22;
        this.onScroll = valueMapper11;
        this.scope = holder;
        this.onLongPress = valueMapper12;
        this.title = str;
        this.hint = action7;
        this.header = action8;
        this.footer = action9;
        this.onItemClick = valueMapper13;
        this.subtitle = str2;
        this.qualifier = function23;
        this.enabled = z;
        this.trailing = action10;
        this.visible = z2;
        this.width = i;
        this.height = i2;
        this.padding = i3;
        this.elevation = i4;
        this.mode = (byte) i5;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer; anything else throws ClassCastException,
        // or NullPointerException while unboxing.
        invoke((mq1) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(mq1 composer, int i) {
        int iInterleaveBits = Composer.updateChangedFlags(this.width | 1);
        int iInterleaveBits2 = Composer.updateChangedFlags(this.height);
        int iInterleaveBits3 = Composer.updateChangedFlags(this.padding);
        // Copying the first fields into locals does not change what is passed; the later fields
        // are read directly in the call below.
        ContentBase contentBase = this.modifier;
        Context context = this.context;
        ValueMapper valueMapper = this.onSelect;
        NodeAction nodeAction = this.colors;
        Integer num = this.index;
        Action action = this.leadingIcon;
        Action action2 = this.trailingIcon;
        Action action3 = this.label;
        Action action4 = this.placeholder;
        ValueMapper valueMapper2 = this.onDismiss;
        Function2 function2 = this.content;
        Action action5 = this.supportingText;
        ValueMapper valueMapper3 = this.onChange;
        ValueMapper valueMapper4 = this.onReset;
        ValueMapper valueMapper5 = this.onFocus;
        ValueMapper valueMapper6 = this.onBlur;
        ValueMapper valueMapper7 = this.onAction;
        ValueMapper valueMapper8 = this.onKey;
        ValueMapper valueMapper9 = this.onDrag;
        ValueMapper valueMapper10 = this.onDrop;
        Action action6 = this.prefix;
        Function2 function22 = this.suffix;
        ValueMapper valueMapper11 = this.onScroll;
        Holder holder = this.scope;
        ValueMapper valueMapper12 = this.onLongPress;
        // The arguments must keep the exact parameter order of DispatchNodeContent, since many
        // neighbouring parameters share a type and a swap would still compile.
        ContentCardDispatch.DispatchNodeContent(contentBase, context, valueMapper, nodeAction, num, action, action2, action3, action4, valueMapper2, function2, action5, valueMapper3, valueMapper4, valueMapper5, valueMapper6, valueMapper7, valueMapper8, valueMapper9, valueMapper10, action6, function22, valueMapper11, holder, valueMapper12, this.title, this.hint, this.header, this.footer, this.onItemClick, this.subtitle, this.qualifier, this.enabled, this.trailing, this.visible, composer, iInterleaveBits, iInterleaveBits2, iInterleaveBits3, this.elevation, this.mode);
    }
}
