/*
 * Gson factory that hands out an adapter by one of three rules picked by switchId. Kind 0 answers
 * only for the exact target class, kind 1 for the target class or any subtype, wrapping this
 * factory in a HierarchyAdapter, and any other kind for a TypeToken equal to the target. Returning
 * null tells Gson to try its next factory.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import org.maplibre.geojson.gson.BoundingBoxTypeAdapter;

public final class BoundingBoxAdapterFactory implements TypeAdapterFactory {
    /**
     * Also decides how target is cast: a Class for kinds 0 and 1, otherwise a TypeToken, with the
     * adapter cast to BoundingBoxTypeAdapter.
     */
    public final byte switchId;
    public final Object target;
    public final TypeAdapter adapter;

    public BoundingBoxAdapterFactory(Object obj, TypeAdapter typeAdapter, byte b) {
        this.switchId = b;
        this.target = obj;
        this.adapter = typeAdapter;
    }

    @Override
    public TypeAdapter create(Gson gson, TypeToken typeToken) {
        byte b = this.switchId;
        TypeAdapter typeAdapter = this.adapter;
        Object obj = this.target;
        switch (b) {
            case 0:
                if (typeToken.getRawType() != ((Class) obj)) {
                    return null;
                }
                return typeAdapter;
            case 1:
                Class rawType = typeToken.getRawType();
                return ((Class) obj).isAssignableFrom(rawType) ? new HierarchyAdapter(this, rawType) : null;
            default:
                // TypeToken equality covers generic arguments as well as the raw class.
                return typeToken.equals(((TypeToken) obj)) ? (BoundingBoxTypeAdapter) typeAdapter : null;
        }
    }

    @Override
    public String toString() {
        byte b = this.switchId;
        TypeAdapter typeAdapter = this.adapter;
        Object obj = this.target;
        switch (b) {
            case 0:
                return "Factory[type=" + ((Class) obj).getName() + ",adapter=" + typeAdapter + "]";
            case 1:
                return "Factory[typeHierarchy=" + ((Class) obj).getName() + ",adapter=" + typeAdapter + "]";
            default:
                return super.toString();
        }
    }
}
