/*
 * Wraps the factory's adapter: writes pass straight through, and a read returns the delegate's
 * value only when it is null or an instance of requestedType. Any other value fails with a
 * JsonSyntaxException that names both classes and the JSON path.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/** Gson's type-hierarchy adapter: the factory's adapter, with each value read checked against the requested type. */
public final class HierarchyAdapter extends TypeAdapter {
    public final BoundingBoxAdapterFactory factory;
    public final Class requestedType;

    public HierarchyAdapter(BoundingBoxAdapterFactory factory, Class requestedType) {
        this.factory = factory;
        this.requestedType = requestedType;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        factory.adapter.write(out, value);
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        Object result = factory.adapter.read(in);
        // A null result is not checked, so a JSON null still reads as null.
        if (result != null && !requestedType.isInstance(result)) {
            // getPreviousPath gives the path of the value just consumed, for example $.items[2].
            throw new JsonSyntaxException("Expected a " + requestedType.getName() + " but was " + result.getClass().getName() + "; at path " + in.getPreviousPath());
        }
        return result;
    }
}
