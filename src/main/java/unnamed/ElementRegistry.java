/*
 * Records the named elements of the registry called name in four parallel lists, with a HashSet to
 * reject duplicate names. Index i of names, values, defaults and flags always describes the same
 * element in registration order, because register adds to all four lists together or to none.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import kotlin.collections.EmptyList;

public final class ElementRegistry {

   public final String name;
   public final ArrayList names;
   public final HashSet nameSet;
   public final ArrayList values;
   public final ArrayList defaults;
   public final ArrayList flags;

   public ElementRegistry(String name) {
      this.name = name;
      this.names = new ArrayList();
      this.nameSet = new HashSet();
      this.values = new ArrayList();
      this.defaults = new ArrayList();
      this.flags = new ArrayList();
   }

   /**
    * A duplicate name throws IllegalArgumentException naming this registry and leaves all lists
    * unchanged. New entries start with default EmptyList.INSTANCE and flag false.
    */
   public final void register(String elementName, Descriptor descriptor) {
      // A null name or descriptor fails here, before nameSet or any list is touched.
      elementName.getClass();
      descriptor.getClass();
      if (nameSet.add(elementName)) {
         names.add(elementName);
         values.add(descriptor);
         defaults.add(EmptyList.INSTANCE);
         flags.add(Boolean.valueOf(false));
      } else {
         StringBuilder message = CanvasUtils.builderOf("Element with name '", elementName, "' is already registered in ");
         message.append(name);
         throw new IllegalArgumentException(message.toString().toString());
      }
   }
}
