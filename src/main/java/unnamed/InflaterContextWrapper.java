/*
 * Context wrapper that serves its own LayoutInflater, built lazily on first request by cloning the
 * base context's inflater into this wrapper.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

public final class InflaterContextWrapper extends ContextWrapper {
    public final LazyHolder inflater;

    public InflaterContextWrapper(Context context) {
        super(context);
        context.getClass();
        this.inflater = new LazyHolder(() -> LayoutInflater.from(getBaseContext()).cloneInContext(this));
    }

    @Override // android.content.ContextWrapper, android.content.Context
    public final Object getSystemService(String name) {
        name.getClass();
        LazyHolder lazyHolder = this.inflater;
        // Only the layout inflater name is served from the holder; every other name is passed on
        // to the base context.
        if ("layout_inflater".equals(name)) {
            Object value = lazyHolder.getValue();
            value.getClass();
            return (LayoutInflater) value;
        }
        return super.getSystemService(name);
    }
}
