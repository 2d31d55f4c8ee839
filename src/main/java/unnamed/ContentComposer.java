/*
 * Holds the eleven values of one content call and replays them as a Function2. invoke casts its
 * first argument to Composer, then passes the stored values, that composer and a change mask to
 * ContentScreens.content, and returns Unit. The second invoke argument and the constructor's final
 * int are ignored.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.Set;

public final class ContentComposer implements Function2 {
    public final ContentKey fields;
    public final ContentBase config;
    public final ValueMapper onChange;
    public final Action header;
    public final Function2 delegate;
    public final ContentStyle style;
    public final Set keys;
    public final Action state;
    public final ContentState body;
    public final ValueMapper footer;
    public final Action trailer;

    public ContentComposer(ContentKey fields,
                           ContentBase config,
                           ValueMapper onChange,
                           Action header,
                           Function2 delegate,
                           ContentStyle style,
                           Set keys,
                           Action state,
                           ContentState body,
                           ValueMapper footer,
                           Action trailer,
                           int unused) {
        this.fields = fields;
        this.config = config;
        this.onChange = onChange;
        this.header = header;
        this.delegate = delegate;
        this.style = style;
        this.keys = keys;
        this.state = state;
        this.body = body;
        this.footer = footer;
        this.trailer = trailer;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        // The mask is derived from a fixed constant without reading the changed argument, so every
        // invocation passes the same flags.
        int flags = Composer.updateChangedFlags(805568577);
        ContentScreens.content(fields, config, onChange, header, this.delegate, style, keys, state, body, footer, this.trailer, currentComposer, flags);
        return Unit.INSTANCE;
    }
}
