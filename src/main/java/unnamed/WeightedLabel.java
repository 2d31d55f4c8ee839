/*
 * Exposes a text label together with a float weight through two getters.
 */
package unnamed;

public interface WeightedLabel {
   String getLabel();

   float getWeight();
}
