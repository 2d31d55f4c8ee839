/*
 * Draws the app-usage condition editor as one column, reading and writing the nine states the card
 * hands in. In order, it shows a target choice; then a package field, only for a specific app;
 * then category choices, only for a category target; then metric choices, a comparison choice with
 * a threshold text field, and window choices with an hours field, only for the last-hours window.
 * Each option row gets a remembered select action that writes its enum into the matching state, so
 * a tap recomposes the body with the new selection. Both constructors set kind 1, so only case 1
 * draws anything.
 */
package unnamed;
import kotlin.jvm.internal.FunctionBase;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.animation.AnimatedVisibilityScope;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import android.content.Context;
import com.sepamo.app.R;
import java.util.Iterator;
import java.util.List;

/**
 * The app-usage condition card's body (moved from ScreenRenderer, its kind 1): the usage target, the app
 * or category, the metric, the comparison with its threshold, and the window with its hours.
 */
public final class UsageConditionBody implements ComposableContent {
   /**
    * The field names do not match the contents. owner holds the Context; state holds the target
    * scope; secondState, thirdState, fourthState, fifthState and sixthState hold the package,
    * category, metric, comparison and threshold; callback holds the window; action holds the
    * hours.
    */
   public final byte kind;
   public final Object owner;
   public final MutableState2 state;
   public final Object secondState;
   public final Object thirdState;
   public final Object fourthState;
   public final Object fifthState;
   public final Object sixthState;
   public final Object callback;
   public final Object action;

   public UsageConditionBody(Context context, MutableState2 scopeState, MutableState2 packageState, MutableState2 categoryState, MutableState2 metricState, MutableState2 comparisonState, MutableState2 thresholdState, MutableState2 windowState, MutableState2 hoursState) {
      this.kind = 1;
      this.owner = context;
      this.state = scopeState;
      this.secondState = packageState;
      this.thirdState = categoryState;
      this.fourthState = metricState;
      this.fifthState = comparisonState;
      this.sixthState = thresholdState;
      this.callback = windowState;
      this.action = hoursState;
   }

   /** Kind 1 as the app-usage card (ConditionCards.appUsageCard) calls it: its states as MutableState, the same state objects. */
   public UsageConditionBody(Context context, MutableState scopeState, MutableState packageState, MutableState categoryState, MutableState metricState, MutableState comparisonState, MutableState thresholdState, MutableState windowState, MutableState hoursState) {
      // Each MutableState is cast to MutableState2, so a state of another class throws
      // ClassCastException here, before the main constructor runs.
      this(context, (MutableState2) scopeState, (MutableState2) packageState, (MutableState2) categoryState, (MutableState2) metricState,
            (MutableState2) comparisonState, (MutableState2) thresholdState, (MutableState2) windowState, (MutableState2) hoursState);
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      byte kind = this.kind;
      DefaultPadding modifier = DefaultPadding.INSTANCE;
      NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
      MutableState2 state = this.state;
      Unit unit = Unit.INSTANCE;
      // This marker is what rememberedValue returns for an empty slot. Each remember step below
      // compares against it to know whether to create the action once.
      Object emptyMarker = ComposerEmpty.empty;
      Object fourthValue = this.fourthState;
      Object thirdValue = this.thirdState;
      Object secondValue = this.secondState;
      Object actionValue = this.action;
      Object sixthValue = this.sixthState;
      Object callbackValue = this.callback;
      Object fifthValue = this.fifthState;
      Object ownerValue = this.owner;
      switch (kind) {
         case 1:
            {
               Context context = (Context) ownerValue;
               MutableState2 packageState = (MutableState2) secondValue;
               MutableState2 categoryState = (MutableState2) thirdValue;
               ReadableState metricState = (MutableState2) fourthValue;
               ReadableState comparisonState = (MutableState2) fifthValue;
               MutableState2 thresholdState = (MutableState2) sixthValue;
               MutableState2 windowState = (MutableState2) callbackValue;
               MutableState2 hoursState = (MutableState2) actionValue;
               ComposeScope scope = ComposeScope.of(o);
               Composer composer = (Composer) o1;
               int changed = (Integer) o2;
               // A null scope from ComposeScope.of fails here with a NullPointerException, before
               // anything is drawn.
               scope.getClass();
               // When shouldExecute says the body need not run, the group is skipped whole and
               // nothing is emitted. The second argument is false only when the 0x11 bits of
               // changed equal 16. For example, changed 16 gives false, while 0 or 17 gives true.
               if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                  composer.skipToGroupEnd();
                  return unit;
               }

               // The column's children are spaced 6.0 apart and aligned by TextStyles.start.
               ColumnMeasure measure = ColumnPolicy.columnMeasurePolicy(new SpacedArrangement(6.0F, new ArrangementAlignment((byte) 2)), TextStyles.start, composer, 6);
               int keyHash = Long.hashCode(composer.compositeKeyHash);
               ComputeScope currentScope = composer.currentScope();
               ComposeModifier materialized = ComposeLayout.materializeModifier(composer, modifier);
               Constants.Companion.getClass();
               // A new node is created from the factory only while the composer is inserting. On
               // recomposition the existing node is reused. The matching endGroup(true) at the end
               // closes this node.
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               // The node receives its measure policy, current scope and key hash before
               // pushDefaultValue, and the materialized modifier after it. The children below are
               // emitted into this node.
               ComposeUiHelpers2.updateIfChanged(LocationCache.TYPE_14, composer, measure);
               ComposeUiHelpers2.updateIfChanged(LocationCache.TYPE_13, composer, currentScope);
               Integer keyHashValue = keyHash;
               ComposeUiHelpers2.updateIfChanged(LocationCache.TYPE_15, composer, keyHashValue);
               ComposeUiHelpers2.pushDefaultValue(composer);
               ComposeUiHelpers2.updateIfChanged(LocationCache.TYPE_12, composer, materialized);
               ConditionCards.sectionHeader(StringResources.getStringRes(R.string.ausage_target, composer), composer, 0);
               composer.startReplaceableGroup(1868641949);
               // There is one option row per AppScope entry. A row is selected when its entry is
               // the state's value, compared by identity as enum constants are.
               for (AppScope appScope : (Iterable<AppScope>) AppScope.entries) {
                  boolean selected = appScope == (AppScope) state.getValue();
                  String label = ConditionCards.usageTargetLabel(context, appScope);
                  // The select action is rebuilt only when the composer reports a changed ordinal
                  // or the slot is still empty. Otherwise the remembered action is reused, so a
                  // row keeps the same action object across recompositions.
                  boolean ordinalChanged = composer.changed(appScope.ordinal());
                  Object selectLambda = composer.rememberedValue();
                  if (ordinalChanged || selectLambda == emptyMarker) {
                     selectLambda = new ScopeSelectAction(appScope, state, (byte) 1);
                     composer.updateRememberedValue(selectLambda);
                  }

                  ConditionCards.optionRow(selected, label, (Action) selectLambda, composer, 0);
               }

               composer.endGroup(false);
               // The package field appears only for SPECIFIC_APP. It starts its own group key so
               // its slots do not clash with the other branch.
               if ((AppScope) state.getValue() == AppScope.SPECIFIC_APP) {
                  composer.startReplaceableGroup(2093472358);
                  ConditionCards.sectionHeader(StringResources.getStringRes(R.string.ausage_package, composer), composer, 0);
                  String packageValue = (String) packageState.getValue();
                  // Null, empty or blank text is passed as null. For example, "  " reaches
                  // packageField as null, while "x" passes unchanged.
                  String packageName = StringChecks.isNullOrBlank(packageValue) ? null : packageValue;
                  Object updateLambda = composer.rememberedValue();
                  // This action has no key, so the TextUpdateAction made on first composition is
                  // kept for as long as this slot lives.
                  if (updateLambda == emptyMarker) {
                     updateLambda = new TextUpdateAction(packageState, (byte) 5);
                     composer.updateRememberedValue(updateLambda);
                  }

                  GeofenceTransitions.packageField(packageName, (ValueMapper) updateLambda, null, 0.0F, composer, 48);
                  composer.endGroup(false);
               } else {
                  // The empty group under a different key keeps the group structure balanced when
                  // the target switches away from SPECIFIC_APP.
                  composer.startReplaceableGroup(2093737594);
                  composer.endGroup(false);
               }

               // Category choices appear only for a CATEGORY target, and each writes into
               // categoryState.
               if ((AppScope) state.getValue() == AppScope.CATEGORY) {
                  composer.startReplaceableGroup(2093794789);
                  for (Category category : (Iterable<Category>) Category.entries) {
                     boolean selected = category == (Category) categoryState.getValue();
                     String label = CategoryLabels.label(context, category);
                     boolean ordinalChanged = composer.changed(category.ordinal());
                     Object selectLambda = composer.rememberedValue();
                     if (ordinalChanged || selectLambda == emptyMarker) {
                        selectLambda = new CategorySelectAction(category, categoryState, (byte) 1);
                        composer.updateRememberedValue(selectLambda);
                     }

                     ConditionCards.optionRow(selected, label, (Action) selectLambda, composer, 0);
                  }

                  composer.endGroup(false);
               } else {
                  composer.startReplaceableGroup(2093937978);
                  composer.endGroup(false);
               }

               ConditionCards.sectionHeader(StringResources.getStringRes(R.string.ausage_metric, composer), composer, 0);
               composer.startReplaceableGroup(1868665277);
               for (UsageMetric metric : (Iterable<UsageMetric>) UsageMetric.entries) {
                  boolean selected = metric == (UsageMetric) metricState.getValue();
                  int ordinal = metric.ordinal();
                  String label;
                  // Labels are picked by ordinal: 0 gives minutes, 1 opens and 2 unlocks. Any
                  // other ordinal calls Errors.unreachable, and the method returns null at once.
                  if (ordinal != 0) {
                     if (ordinal != 1) {
                        if (ordinal != 2) {
                           Errors.unreachable();
                           return null;
                        }

                        label = context.getString(R.string.ausage_metric_unlocks);
                        label.getClass();
                     } else {
                        label = context.getString(R.string.ausage_metric_opens);
                        label.getClass();
                     }
                  } else {
                     label = context.getString(R.string.ausage_metric_minutes);
                     label.getClass();
                  }

                  boolean ordinalChanged = composer.changed(metric.ordinal());
                  Object selectLambda = composer.rememberedValue();
                  if (ordinalChanged || selectLambda == emptyMarker) {
                     selectLambda = new EnumSelectAction(metric, metricState, (byte) 17);
                     composer.updateRememberedValue(selectLambda);
                  }

                  ConditionCards.optionRow(selected, label, (Action) selectLambda, composer, 0);
               }

               composer.endGroup(false);
               ConditionCards.sectionHeader(StringResources.getStringRes(R.string.ausage_comparison, composer), composer, 0);
               composer.startReplaceableGroup(1868671761);
               Iterator iterator = UsageComparison.entries.iterator();
               while (iterator.hasNext()) {
                  UsageComparison comparison = (UsageComparison) iterator.next();
                  boolean selected = comparison == (UsageComparison) comparisonState.getValue();
                  int ordinal = comparison.ordinal();
                  String label;
                  // UsageComparison has exactly AT_LEAST at ordinal 0 and AT_MOST at ordinal 1, so
                  // its entries always reach one of the two labels.
                  if (ordinal != 0) {
                     if (ordinal != 1) {
                        Errors.unreachable();
                        return null;
                     }

                     label = context.getString(R.string.ausage_cmp_atmost);
                     label.getClass();
                  } else {
                     label = context.getString(R.string.ausage_cmp_atleast);
                     label.getClass();
                  }

                  boolean ordinalChanged = composer.changed(comparison.ordinal());
                  Object selectLambda = composer.rememberedValue();
                  if (ordinalChanged || selectLambda == emptyMarker) {
                     selectLambda = new EnumSelectAction(comparison, comparisonState, (byte) 18);
                     composer.updateRememberedValue(selectLambda);
                  }

                  ConditionCards.optionRow(selected, label, (Action) selectLambda, composer, 0);
               }

               composer.endGroup(false);
               // The threshold is kept as raw text in thresholdState. The field fills the width
               // and writes edits back through a TextUpdateAction of kind 6, remembered once.
               String threshold = (String) thresholdState.getValue();
               ComposeModifier thresholdModifier = ModifierWeight.fillMaxWidth(modifier, 1.0F);
               Object thresholdLambda = composer.rememberedValue();
               if (thresholdLambda == emptyMarker) {
                  thresholdLambda = new TextUpdateAction(thresholdState, (byte) 6);
                  composer.updateRememberedValue(thresholdLambda);
               }

               PlanComposables.textField(threshold, (ValueMapper) thresholdLambda, thresholdModifier, false, null, UsageFieldOptions.thresholdKeyboard, null, null, null, null, null, false, null,
                     null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464);
               ConditionCards.sectionHeader(StringResources.getStringRes(R.string.ausage_window, composer), composer, 0);
               composer.startReplaceableGroup(1868689917);
               for (UsageRange window : (Iterable<UsageRange>) UsageRange.entries) {
                  boolean selected = window == (UsageRange) windowState.getValue();
                  int ordinal = window.ordinal();
                  String label;
                  // Window labels are picked by ordinal: 0 gives today, 1 last hours and 2 week.
                  // Any other ordinal ends the method with null after Errors.unreachable.
                  if (ordinal != 0) {
                     if (ordinal != 1) {
                        if (ordinal != 2) {
                           Errors.unreachable();
                           return null;
                        }

                        label = context.getString(R.string.usage_window_week);
                        label.getClass();
                     } else {
                        label = context.getString(R.string.ausage_window_lasthours);
                        label.getClass();
                     }
                  } else {
                     label = context.getString(R.string.usage_window_today);
                     label.getClass();
                  }

                  boolean ordinalChanged = composer.changed(window.ordinal());
                  Object selectLambda = composer.rememberedValue();
                  if (ordinalChanged || selectLambda == emptyMarker) {
                     selectLambda = new WindowSelectAction(window, windowState, (byte) 0);
                     composer.updateRememberedValue(selectLambda);
                  }

                  ConditionCards.optionRow(selected, label, (Action) selectLambda, composer, 0);
               }

               composer.endGroup(false);
               // The hours field, also raw text in hoursState, appears only for the LAST_HOURS
               // window. The else branch opens an empty group to keep both branches balanced.
               if ((UsageRange) windowState.getValue() == UsageRange.LAST_HOURS) {
                  composer.startReplaceableGroup(2094982058);
                  String hours = (String) hoursState.getValue();
                  ComposeModifier hoursModifier = ModifierWeight.fillMaxWidth(modifier, 1.0F);
                  Object hoursLambda = composer.rememberedValue();
                  if (hoursLambda == emptyMarker) {
                     hoursLambda = new TextUpdateAction(hoursState, (byte) 7);
                     composer.updateRememberedValue(hoursLambda);
                  }

                  PlanComposables.textField(hours, (ValueMapper) hoursLambda, hoursModifier, false, null, UsageFieldOptions.hoursKeyboard, null, null, null, null, null, false,
                        null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceableGroup(2095353562);
                  composer.endGroup(false);
               }

               // Closing with true ends the layout node opened at the column's start. It must pair
               // with that startNode, or later groups would be placed inside the column.
               composer.endGroup(true);
               return unit;
            }
         // The constructors set no kind other than 1, so this branch only returns Unit and draws
         // nothing.
         default:
            return unit;
      }
   }
}
