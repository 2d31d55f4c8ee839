package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

/** Kind 7: a capability's name as shown (checkRequirements' list of what is missing). */
public final class CapabilityLabel implements Function1 {
    private final Context context;

    public CapabilityLabel(Context context, byte kind) {
        this.context = context;
    }

    @Override
    public Object invoke(Object capability) {
        return context.getString(((CapabilityCheck) capability).label);
    }
}
