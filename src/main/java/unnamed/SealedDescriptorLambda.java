/*
 * Callback that fills a cd0 builder from the m64 serializer, with the kind byte choosing what to
 * add. Kind 0 adds a "type" entry and a "value" entry whose elements come from a second instance
 * of this class with kind 1. Any other kind adds one element per entry of the serializer's map d,
 * named by that entry's key.
 */
package unnamed;

import java.util.Map;
import java.util.Set;
import kotlin.Unit;

public final class SealedDescriptorLambda implements cp1 {
    public final byte e;
    public final m64 f;

    public SealedDescriptorLambda(final m64 serializer, final byte kind) {
        this.e = kind;
        this.f = serializer;
    }

    @Override
    public final Object f(Object value) {
        byte kind = this.e;
        Object unit = Unit.INSTANCE;
        m64 serializer = this.f;
        cd0 builder = (cd0) value;
        switch (kind) {
            case 0: {
                builder.getClass();
                builder.a("type", ck4.b);
                // Example: if serializer.a.d() returns Shape, the name is
                // kotlinx.serialization.Sealed<Shape>.
                String name = "kotlinx.serialization.Sealed<" + serializer.a.d() + ">";
                z94[] typeParameters = new z94[0];
                SealedDescriptorLambda elements = new SealedDescriptorLambda(serializer, (byte) 1);
                builder.a("value", x14.o(name, ca4.d, typeParameters, elements));
                return unit;
            }
            default: {
                builder.getClass();
                for (Map.Entry entry : (Set<Map.Entry>) serializer.d.entrySet()) {
                    builder.a((String) entry.getKey(), ((vb2) entry.getValue()).c());
                }
                return unit;
            }
        }
    }
}
