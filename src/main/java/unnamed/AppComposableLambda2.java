package unnamed;

/**
 * Kinds 0 to 3 of ComposableLambda2, moved here verbatim from it: two-button rows (dialog confirm and
 * dismiss, three primary/secondary pairs) whose labels are composable singletons no first-commit file
 * holds (ComposeUiHelpers.confirmText/dismissText, UndispatchedLauncher.first/second/thirdPrimaryLabel
 * and SecondaryLabel) over a LazyColumnScope no file holds; no file builds these kinds. It stays out of
 * the build.
 */
public final class AppComposableLambda2 implements ComposableContent {
   public final byte kind;
   public final Action first;
   public final Action second;

   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      byte kind = this.kind;
      Object unit = l25.a;
      boolean defaultValue = false;
      switch(kind) {
      // Dialog confirm and dismiss buttons, in that order.
      case 0: {
         SpringSpecProvider rowScope = (SpringSpecProvider)scope;
         mq1 composerImpl = (mq1)composer;
         int flags = (Integer)changed;
         rowScope.getClass();
         if (composerImpl.R(flags & 1, (flags & 0x11) != 16 ? true : defaultValue)) {
            ComposableHost confirmText = ComposeUiHelpers.confirmText;
            InsetsDefaults.DialogButton(first, null, false, null, null, confirmText, composerImpl, 1572864, 62);
            ComposableHost dismissText = ComposeUiHelpers.dismissText;
            InsetsDefaults.DialogButton(second, null, false, null, null, dismissText, composerImpl, 1572864, 62);
         } else {
            composerImpl.U();
         }

         return unit;
      }
      // Cases 1 to 3 differ only in their labels, and case 3 uses a tonal button for the primary
      // action.
      case 1: {
         LazyColumnScope columnScope = (LazyColumnScope)scope;
         mq1 composerImpl = (mq1)composer;
         int flags = (Integer)changed;
         columnScope.getClass();
         if (composerImpl.R(flags & 1, (flags & 0x11) != 16 ? true : defaultValue)) {
            ComposableHost primaryLabel = UndispatchedLauncher.firstPrimaryLabel;
            ComposeLayout.PrimaryButton(first, null, false, null, null, null, null, primaryLabel, composerImpl, 805306368, 510);
            ComposableHost secondaryLabel = UndispatchedLauncher.firstSecondaryLabel;
            ComposeLayout.SecondaryButton(second, null, false, null, null, null, null, secondaryLabel, composerImpl, 805306368, 510);
         } else {
            composerImpl.U();
         }

         return unit;
      }
      case 2: {
         LazyColumnScope columnScope = (LazyColumnScope)scope;
         mq1 composerImpl = (mq1)composer;
         int flags = (Integer)changed;
         columnScope.getClass();
         if (composerImpl.R(flags & 1, (flags & 0x11) != 16 ? true : defaultValue)) {
            ComposableHost primaryLabel = UndispatchedLauncher.secondPrimaryLabel;
            ComposeLayout.PrimaryButton(first, null, false, null, null, null, null, primaryLabel, composerImpl, 805306368, 510);
            ComposableHost secondaryLabel = UndispatchedLauncher.secondSecondaryLabel;
            ComposeLayout.SecondaryButton(second, null, false, null, null, null, null, secondaryLabel, composerImpl, 805306368, 510);
         } else {
            composerImpl.U();
         }

         return unit;
      }
      case 3: {
         LazyColumnScope columnScope = (LazyColumnScope)scope;
         mq1 composerImpl = (mq1)composer;
         int flags = (Integer)changed;
         columnScope.getClass();
         if (composerImpl.R(flags & 1, (flags & 0x11) != 16 ? true : defaultValue)) {
            ComposableHost primaryLabel = UndispatchedLauncher.thirdPrimaryLabel;
            ComposeLayout.TonalButton(first, null, false, null, null, null, null, null, null, primaryLabel, composerImpl, 805306368, 510);
            ComposableHost secondaryLabel = UndispatchedLauncher.thirdSecondaryLabel;
            ComposeLayout.SecondaryButton(second, null, false, null, null, null, null, secondaryLabel, composerImpl, 805306368, 510);
         } else {
            composerImpl.U();
         }

         return unit;
      }
      }
      return l25.a;
   }
}
