/*
 * Read-only Map wrapper that presents a map of String keys to JsonElement values as a JsonElement,
 * serialized through MapSerializer. Every query delegates to the backing map, while every mutator
 * throws UnsupportedOperationException with the same message. Lookups check the argument's type
 * first, so a non-String key or a non-JsonElement value answers false or null without touching the
 * backing map. Equality, hash code and the entry, key and value views all come straight from the
 * backing map, so a JsonObject compares and hashes like the map it wraps.
 */
package unnamed;
import kotlinx.serialization.json.JsonElement;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;

@SerializedWith(with = MapSerializer.class)
public final class JsonObject extends JsonElement implements Map, IteratorMarker {

   /**
    * The map is stored as given rather than copied, so changes made later through another
    * reference to it show up in this object.
    */
   public final Map backing;
   public static final JsonObjectCompanion Companion = new JsonObjectCompanion();

   public JsonObject(Map map) {
      super();
      this.backing = map;
   }

   @Override
   public final void clear() {
      // Each mutator below throws this same exception, while entrySet, keySet and values hand out
      // the backing map's own views rather than wrapped ones.
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final Object compute(Object obj, BiFunction function) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final Object computeIfAbsent(Object obj, Function function) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final Object computeIfPresent(Object obj, BiFunction function) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean containsKey(Object obj) {
      // A key that is not a String, such as the Integer 1, returns false without any lookup in the
      // backing map.
      if (!(obj instanceof String)) {
         return false;
      }
      String string = (String)obj;
      return this.backing.containsKey(string);
   }

   @Override
   public final boolean containsValue(Object obj) {
      if (!(obj instanceof JsonElement)) {
         return false;
      }
      JsonElement element = (JsonElement)obj;
      return this.backing.containsValue(element);
   }

   @Override
   public final Set entrySet() {
      return this.backing.entrySet();
   }

   @Override
   public final boolean equals(Object object) {
      // Intrinsics.areEqual is null-safe and calls backing.equals(object), so a plain Map holding
      // the same entries counts as equal to this object.
      return Intrinsics.areEqual(this.backing , object);
   }

   @Override
   public final Object get(Object obj) {
      if (!(obj instanceof String)) {
         return null;
      }
      String string = (String)obj;
      return (JsonElement)this.backing.get(string);
   }

   @Override
   public final int hashCode() {
      return this.backing.hashCode();
   }

   @Override
   public final boolean isEmpty() {
      return this.backing.isEmpty();
   }

   @Override
   public final Set keySet() {
      return this.backing.keySet();
   }

   @Override
   public final Object merge(Object obj, Object obj2, BiFunction function) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final Object put(Object obj, Object obj2) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final void putAll(Map map) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final Object putIfAbsent(Object obj, Object obj2) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final Object remove(Object obj) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean remove(Object obj, Object obj2) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final Object replace(Object obj, Object obj2) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean replace(Object obj, Object obj2, Object obj3) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final void replaceAll(BiFunction function) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final int size() {
      return this.backing.size();
   }

   @Override
   public final String toString() {
      // Formats the entries as comma-separated text between braces, with each entry rendered by
      // EntryFormatLambda.
      return CollectionUtils.joinToString((Iterable)this.backing.entrySet(), ",", "{", "}", new EntryFormatLambda((byte)29), 24);
   }

   @Override
   public final Collection values() {
      return this.backing.values();
   }
}
