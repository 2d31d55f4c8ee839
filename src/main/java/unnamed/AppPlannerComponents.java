package unnamed;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.jvm.internal.Ref;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.SetBuilder;

import android.content.Context;
import android.net.Uri;

import com.sepamo.app.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Moved verbatim out of PlannerComponents (out of the build): the planner pieces whose content or restart lambdas
 * (TopBarActionsLambda, ActionRowLambda2, ChoiceItemLambda3) no first-commit file holds, and which no file calls
 * (SummaryCard and BubbleContent, the calendar card, went back: the planner's rows show them).
 */
public abstract class AppPlannerComponents {
   public static final void ActionRow(ActionCallback onBack, ActionCallback onAction, ActionCallback onOpenHistory, ActionCallback onOpenSettings, Composer composer, int changed) {
      // Any null callback throws NullPointerException before the restart group starts.
      onBack.getClass();
      onAction.getClass();
      onOpenHistory.getClass();
      onOpenSettings.getClass();
      composer.startRestartGroup(-1459041053);
      int dirty = changed | (composer.changedInstance(onBack) ? 4 : 2) | (composer.changedInstance(onAction) ? 32 : 16) | (composer.changedInstance(onOpenHistory) ? 256 : 128) | (composer.changedInstance(onOpenSettings) ? 2048 : 1024);
      // 0x493 checks the unchanged bit of all four slots, and 1170 is 0x492.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         // True only when onBack's slot reads changed. The back callback is then rebuilt around
         // the new onBack.
         boolean backChanged = (dirty & 0xe) == 4;
         Object backCallback = composer.rememberedValue();
         if (backChanged || backCallback == ComposerEmpty.EMPTY) {
            backCallback = new DelegatingAction(onBack, (byte) 1);
            composer.updateRememberedValue(backCallback);
         }

         Flows.backHandler(false, (ActionCallback) backCallback, composer, 0, 1);
         ValueMapper navigate = (ValueMapper) composer.consume(AppLocals.LOCAL_NAVIGATOR);
         long background = ((DimensionsValues) composer.consume(ColorSchemeLocal.LOCAL)).background;
         Transformer insets = Arrangement.windowInsets(0, 14);
         FrameSender.scaffold(null, Flows.composableLambda(1459889063, new TopBarActionsLambda(onBack, onOpenHistory, onOpenSettings), composer), null, null, null, 0, background, 0L, insets,
               Flows.composableLambda(869015538, new ActionRowLambda2(onAction, navigate, (byte) 0), composer), composer, 805306416, 189);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ActionRowLambda3(onBack, onAction, onOpenHistory, onOpenSettings, changed, (byte) 1);
      }

   }


   public static final void ChoiceItem(SuggestionMessage message, ActionCallback onDismiss, Composer composer, int changed) {
      composer.startRestartGroup(-756341284);
      int dirty = (composer.changed(message) ? 4 : 2) | changed | (composer.changedInstance(onDismiss) ? 32 : 16);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         Modifier fillWidth = ModifierWeight.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
         RoundedCorners shape = ((Shapes) composer.consume(ShapeLocals.LOCAL)).extraLarge;
         LocalKey colors = ColorSchemeLocal.LOCAL;
         ButtonHelper.surface(fillWidth, shape, ((DimensionsValues) composer.consume(colors)).surfaceContainerLow, 0L, 0.0F, 0.0F, ProgressAnimation.border(1.0F, ((DimensionsValues) composer.consume(colors)).outlineVariant),
               Flows.composableLambda(-103393055, new ChoiceItemLambda3(message, onDismiss), composer), composer, 12582918, 56);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ChoiceItemLambda3(message, onDismiss, changed);
      }

   }
}
