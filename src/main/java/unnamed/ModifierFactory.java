package unnamed;
import kotlin.sequences.Sequence;

/**
 * Sequence that also exposes two indexed lookups returning sources.
 */
public interface ModifierFactory extends Sequence {
   Sequence itemAt(int index);

   Sequence sourceAt(int index);
}
