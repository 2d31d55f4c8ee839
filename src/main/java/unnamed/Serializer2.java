package unnamed;

/** androidx DataStore's Serializer (defaultValue, readFrom, writeTo) under the name the files use. */
public interface Serializer2 extends androidx.datastore.core.Serializer {
}
