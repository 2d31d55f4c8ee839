package unnamed;

/**
 * IterableSource that also exposes two indexed lookups returning sources.
 */
public interface ModifierFactory extends IterableSource {
   IterableSource itemAt(int index);

   IterableSource sourceAt(int index);
}
