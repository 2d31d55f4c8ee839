package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

/** Kind 7: a capability's name as shown (checkRequirements' list of what is missing). */
public final class c3 implements Function1 {
    private final Context context;

    public c3(Context context, byte kind) {
        this.context = context;
    }

    @Override
    public Object invoke(Object capability) {
        return context.getString(((CapabilityCheck) capability).label);
    }
}
