/*
 * Maps a value against a StateStore under a fixed prefix, with mode choosing the action. Mode 0
 * clears a named key, mode 1 sets or clears a flag under the prefix itself, mode 2 reads a
 * NodeAction entry, and any other mode reads an Integer entry.
 */
package unnamed;

import kotlin.Unit;

public final class PrefsWriter implements ValueMapper {
   public final byte mode;
   public final StateStore store;
   public final String prefix;

   public PrefsWriter(StateStore store, String prefix, byte mode) {
      this.mode = mode;
      this.store = store;
      this.prefix = prefix;
   }

   @Override
   public final Object map(Object o) {
      byte mode = this.mode;
      Object unit = Unit.INSTANCE;
      String prefix = this.prefix;
      StateStore store = this.store;
      switch (mode) {
         case 0: {
            String name = (String) o;
            // A named key joins prefix and name with a colon, so prefix "x" and name "y" give
            // "x:y". Any job stored under that key is cancelled before the key is removed from all
            // four maps.
            String key = prefix + ":" + name;
            kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) store.jobs.remove(key);
            if (job != null) {
               job.cancel((java.util.concurrent.CancellationException) null);
            }
            store.entries.remove(key);
            store.intEntries.remove(key);
            store.flags.remove(key);
            return unit;
         }
         case 1: {
            boolean enabled = (Boolean) o;
            StateMap flags = store.flags;
            if (enabled) {
               flags.put(prefix, Boolean.TRUE);
            } else {
               flags.remove(prefix);
            }
            return unit;
         }
         case 2: {
            String name = (String) o;
            return (NodeAction) store.entries.get(prefix + ":" + name);
         }
         default: {
            String name = (String) o;
            return (Integer) store.intEntries.get(prefix + ":" + name);
         }
      }
   }
}
