package unnamed;

import android.content.Context;

/** The tick-off form's ticked-by names (kind 1): each name as it is joined in the list, quoted. */
public final class ContextMapper implements ValueMapper {
    public final Context context;
    public final byte kind;

    public ContextMapper(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object map(Object value) {
        return context.getString(com.sepamo.app.R.string.quoted, value);
    }
}
