package unnamed;

import android.content.Context;

/**
 * Holds every argument of one ComposeUiUtils.DispatchNodeContent call, so the composer can replay
 * it later with only a new composer.
 */
public final class FormFieldContent implements qp1 {
    public final ContentBase modifier;
    public final Context context;
    public final cp1 onSelect;
    public final NodeAction colors;
    public final Integer index;
    public final ap1 leadingIcon;
    public final ap1 trailingIcon;
    public final ap1 label;
    public final ap1 placeholder;
    public final cp1 onDismiss;
    public final qp1 content;
    public final ap1 supportingText;
    public final cp1 onChange;
    public final cp1 onReset;
    public final cp1 onFocus;
    public final cp1 onBlur;
    public final cp1 onAction;
    public final cp1 onKey;
    public final cp1 onDrag;
    public final cp1 onDrop;
    public final ap1 prefix;
    public final qp1 suffix;
    public final cp1 onScroll;
    public final Holder scope;
    public final cp1 onLongPress;
    public final String title;
    public final ap1 hint;
    public final ap1 header;
    public final ap1 footer;
    public final cp1 onItemClick;
    public final String subtitle;
    public final qp1 qualifier;
    public final boolean enabled;
    public final ap1 trailing;
    public final boolean visible;
    public final int width;
    public final int height;
    public final int padding;
    public final int elevation;
    public final byte mode;

    /**
     * mode is narrowed to a byte, and values outside -128 to 127 wrap. For example, 200 is stored
     * and later passed as -56.
     */
    public FormFieldContent(ContentBase contentBase, Context context, cp1 valueMapper, NodeAction nodeAction, Integer num, ap1 action, ap1 action2, ap1 action3, ap1 action4, cp1 valueMapper2, qp1 function2, ap1 action5, cp1 valueMapper3, cp1 valueMapper4, cp1 valueMapper5, cp1 valueMapper6, cp1 valueMapper7, cp1 valueMapper8, cp1 valueMapper9, cp1 valueMapper10, ap1 action6, qp1 function22, cp1 valueMapper11, Holder holder, cp1 valueMapper12, String str, ap1 action7, ap1 action8, ap1 action9, cp1 valueMapper13, String str2, qp1 function23, boolean z, ap1 action10, boolean z2, int i, int i2, int i3, int i4, int i5) {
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
        // The second argument is unboxed, so a null Integer throws here.
        invoke((mq1) obj, ((Integer) obj2).intValue());
        return l25.a;
    }

    /**
     * Parameter i is ignored. The flag values come from width, height and padding stored at
     * construction.
     */
    public final void invoke(mq1 composer, int i) {
        // Only width has its lowest bit forced on. For example, width 6 goes in as 7, while height
        // and padding pass unchanged.
        int iInterleaveBits = Composer.updateChangedFlags(this.width | 1);
        int iInterleaveBits2 = Composer.updateChangedFlags(this.height);
        int iInterleaveBits3 = Composer.updateChangedFlags(this.padding);
        ContentBase contentBase = this.modifier;
        Context context = this.context;
        cp1 valueMapper = this.onSelect;
        NodeAction nodeAction = this.colors;
        Integer num = this.index;
        ap1 action = this.leadingIcon;
        ap1 action2 = this.trailingIcon;
        ap1 action3 = this.label;
        ap1 action4 = this.placeholder;
        cp1 valueMapper2 = this.onDismiss;
        qp1 function2 = this.content;
        ap1 action5 = this.supportingText;
        cp1 valueMapper3 = this.onChange;
        cp1 valueMapper4 = this.onReset;
        cp1 valueMapper5 = this.onFocus;
        cp1 valueMapper6 = this.onBlur;
        cp1 valueMapper7 = this.onAction;
        cp1 valueMapper8 = this.onKey;
        cp1 valueMapper9 = this.onDrag;
        cp1 valueMapper10 = this.onDrop;
        ap1 action6 = this.prefix;
        qp1 function22 = this.suffix;
        cp1 valueMapper11 = this.onScroll;
        Holder holder = this.scope;
        cp1 valueMapper12 = this.onLongPress;
        // The argument order must match DispatchNodeContent exactly. Many neighbouring parameters
        // share a type, so a swap would still compile.
        ComposeUiUtils.DispatchNodeContent(contentBase, context, valueMapper, nodeAction, num, action, action2, action3, action4, valueMapper2, function2, action5, valueMapper3, valueMapper4, valueMapper5, valueMapper6, valueMapper7, valueMapper8, valueMapper9, valueMapper10, action6, function22, valueMapper11, holder, valueMapper12, this.title, this.hint, this.header, this.footer, this.onItemClick, this.subtitle, this.qualifier, this.enabled, this.trailing, this.visible, composer, iInterleaveBits, iInterleaveBits2, iInterleaveBits3, this.elevation, this.mode);
    }
}
