/*
 * Single-method interface for something that supplies a SearchActionsController.
 */
package unnamed;

public interface ProviderSource {
  SearchActionsController getProvider();
}
