/*
 * Composable lambda that lays out a pair of buttons inside a row, column or flow row scope, with
 * the first Action on the leading button and the second on the trailing one. kind picks the button
 * styles and labels: 0 for two dialog buttons, 1 to 3 for a primary or tonal button plus a
 * secondary one with different label pairs, and any other value for a clickable surface plus a
 * secondary button. In each branch R decides whether the buttons are emitted; if not, U is called.
 */
package unnamed;

import kotlin.Unit;

//Composable Lambda

public final class ComposableLambda2 implements ComposableContent {

   public final byte kind;
   public final Action first;
   public final Action second;

   public ComposableLambda2(Action first, Action second, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      byte kind = this.kind;
      Object unit = Unit.INSTANCE;
      boolean defaultValue = false;
      switch(kind) {
      case 0: {
         SpringSpecProvider rowScope = (SpringSpecProvider)scope;
         mq1 composerImpl = (mq1)composer;
         int flags = (Integer)changed;
         // getClass makes a null scope fail here, before any button call.
         rowScope.getClass();
         // (flags & 0x11) != 16 is false only when bit 0x10 is set and bit 0x01 is clear: flags 16
         // gives false, while 0, 1 and 17 give true. That result and the low bit go to R; if R
         // returns false, both button calls are skipped and U is called instead.
         if (composerImpl.R(flags & 1, (flags & 0x11) != 16 ? true : defaultValue)) {
            ComposableHost confirmText = ComposeUiHelpers.confirmText;
            // The confirm label goes with the first action and the dismiss label with the second;
            // both buttons get the same fixed trailing arguments.
            InsetsDefaults.DialogButton(first, null, false, null, null, confirmText, composerImpl, 1572864, 62);
            ComposableHost dismissText = ComposeUiHelpers.dismissText;
            InsetsDefaults.DialogButton(second, null, false, null, null, dismissText, composerImpl, 1572864, 62);
         } else {
            composerImpl.U();
         }

         return unit;
      }
      case 1: {
         androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope)scope;
         mq1 composerImpl = (mq1)composer;
         int flags = (Integer)changed;
         columnScope.getClass();
         if (composerImpl.R(flags & 1, (flags & 0x11) != 16 ? true : defaultValue)) {
            // Case 1 uses the first label pair. Cases 2 and 3 differ from it only in their label
            // pair, and in case 3 a tonal button replaces the primary one.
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
         androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope)scope;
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
         androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope)scope;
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
      // Every kind above 3 or below 0 lands here, and the scope is cast to a flow row scope.
      default: {
         androidx.compose.foundation.layout.FlowRowScope columnScope = (androidx.compose.foundation.layout.FlowRowScope)scope;
         mq1 composerImpl = (mq1)composer;
         int flags = (Integer)changed;
         columnScope.getClass();
         if (composerImpl.R(flags & 1, (flags & 0x11) != 16 ? true : defaultValue)) {
            // Shape is field d of the value read for ColorTokens.defaultKey and colour is the
            // value read for LocalSpacing.key. Unlike the other branches, the leading button here
            // is a clickable surface rather than a styled button.
            CornerBase shape = ((dc4)composerImpl.j(ColorTokens.defaultKey)).d;
            long color = ((LocalDimens)composerImpl.j(LocalSpacing.key)).value;
            ComposableHost primaryContent = x72.r;
            ButtonHelper.clickableSurface(first, null, false, shape, color, 0L, 0.0F, null, null, primaryContent, composerImpl, 0, 998);
            ComposableHost secondaryContent = x72.s;
            ComposeLayout.SecondaryButton(second, null, false, null, null, null, null, secondaryContent, composerImpl, 805306368, 510);
         } else {
            composerImpl.U();
         }

         return unit;
      }
      }
   }
}
