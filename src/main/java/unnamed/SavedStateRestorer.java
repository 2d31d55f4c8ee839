/*
 * Restores a fragment's saved-state registry in three steps. It prepares the registry, runs
 * DialogFragmentState.attachFragment, and then restores from the "registryState" bundle inside
 * mSavedFragmentState.
 */
package unnamed;

import android.os.Bundle;

public final class SavedStateRestorer extends RestoreStep {
   public final FragmentRef fragment;

   public SavedStateRestorer(FragmentRef fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void restoreSavedState() {
      FragmentRef frag = this.fragment;
      frag.mSavedStateRegistryController.registry.prepare();
      DialogFragmentState.attachFragment(frag);
      Bundle savedState = frag.mSavedFragmentState;
      // When the fragment has no saved state, or the bundle has no "registryState" entry, restore
      // receives null.
      Bundle registryState = savedState != null ? savedState.getBundle("registryState") : null;
      frag.mSavedStateRegistryController.restore(registryState);
   }
}
