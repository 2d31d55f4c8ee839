/*
 * Map.Entry with two modes fixed by the constructor. Kind 0 holds a String key and a value for a
 * KeyedArrayMap; its setValue also writes into the map's values array when the key is still found.
 * Kind 1 copies the current entry of an EntryIterator; its setValue checks the map's modification
 * count and then writes through NameMap.put. Kind 0 compares, hashes and prints by key and value.
 * Kind 1 falls back to Object's identity equality, identity hash and default text.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class SnapshotEntry implements Map.Entry, MutableEntryMarker {
   public final byte kind;
   public final IteratorMarker owner;
   // Kind 0 keeps the entry's value here, kind 1 its key.
   public Object key;
   // Kind 0 keeps the entry's String key here, kind 1 its value.
   public Object value;

   public SnapshotEntry(KeyedArrayMap map, String entryKey, Object entryValue) {
      this.kind = 0;
      this.owner = map;
      this.value = entryKey;
      this.key = entryValue;
   }

   public SnapshotEntry(EntryIterator iterator) {
      this.kind = 1;
      this.owner = iterator;
      // The iterator must be positioned on an entry, since current is cast to Map.Entry to copy
      // its key and value.
      Map.Entry current = (Map.Entry)iterator.current;
      this.key = current.getKey();
      Map.Entry currentAgain = (Map.Entry)iterator.current;
      this.value = currentAgain.getValue();
   }

   @Override
   public boolean equals(Object other) {
      switch(this.kind) {
         case 0:
            if (other instanceof Map.Entry) {
               String entryKey = (String)this.value;
               Map.Entry entry = (Map.Entry)other;
               if (entryKey.equals(entry.getKey()) && this.key.equals(entry.getValue())) {
                  return true;
               }
            }

            return false;
         default:
            return super.equals(other);
      }
   }

   @Override
   public final Object getKey() {
      switch(this.kind) {
         case 0:
            return (String)this.value;
         default:
            return this.key;
      }
   }

   @Override
   public final Object getValue() {
      switch(this.kind) {
         case 0:
            return this.key;
         default:
            return this.value;
      }
   }

   @Override
   public int hashCode() {
      switch(this.kind) {
         case 0:
            int keyHash = ((String)this.value).hashCode();
            // Key hash XOR value hash. This uses the same formula as the Map.Entry contract, so
            // equal kind-0 entries hash alike.
            return this.key.hashCode() ^ keyHash;
         default:
            return super.hashCode();
      }
   }

   @Override
   public final Object setValue(Object newValue) {
      byte kind = this.kind;
      IteratorMarker owner = this.owner;
      switch(kind) {
         case 0: {
            Object previous = this.key;
            this.key = newValue;
            KeyedArrayMap map = (KeyedArrayMap)owner;
            // The map is searched by key after the entry itself is updated. If the key is gone
            // (index below 0), only this entry changes.
            int index = map.indexOf((String)this.value);
            if (index >= 0) {
               map.values[index] = newValue;
            }

            return previous;
         }
         default: {
            MapIteratorBase iterator = (EntryIterator)owner;
            NameMap map = (NameMap)iterator.map;
            // A modification count differing from the iterator's expected one throws before
            // anything is written. The cached value is updated only after put returns, so a
            // failing put leaves the entry unchanged.
            if (map.currentRecord().modification != iterator.expectedModification) {
               throw new ConcurrentModificationException();
            }

            Object previous = this.value;
            map.put(this.key, newValue);
            this.value = newValue;
            return previous;
         }
      }
   }

   @Override
   public String toString() {
      switch(this.kind) {
         case 0:
            return (new StringBuilder((String)this.value)).append('=').append(this.key).toString();
         default:
            return super.toString();
      }
   }
}
