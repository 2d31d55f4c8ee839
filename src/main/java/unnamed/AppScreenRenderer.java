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
 * Kind 2 (the entry editor) of ScreenRenderer, moved here verbatim from it with its constructor: its
 * pieces stand in no file (see the README's line) and no file builds this kind. Kinds 0, 3 and 4 stay in
 * ScreenRenderer. It stays out of the build.
 */
public final class AppScreenRenderer implements ComposableContent {
   /**
    * Set only by the constructors, to 0 through 4. invoke switches on it, and any value other than
    * 0 to 3 runs the kind-4 body.
    */
   public final byte kind;
   /**
    * Each of these holds whatever its constructor assigned. The casts in invoke and renderActions
    * must match that assignment for the same kind, or they throw ClassCastException.
    */
   public final Object owner;
   public final MutableState2 state;
   public final Object secondState;
   public final Object thirdState;
   public final Object fourthState;
   public final Object fifthState;
   public final Object sixthState;
   public final Object callback;
   public final Object action;

   /**
    * Kind 2: the entry editor. nameState goes in state, kindState in secondState, and context in
    * action, not in owner.
    */
   public AppScreenRenderer(ToolUseSession session, Line line, ListItem editingItem, ListItem template, MutableState2 nameState, MutableState2 kindState, Context context, MutableState2 primaryState, MutableState2 secondaryState) {
      this.kind = 2;
      this.owner = session;
      this.state = nameState;
      this.action = context;
      this.fifthState = line;
      this.secondState = kindState;
      this.sixthState = editingItem;
      this.callback = template;
      this.thirdState = primaryState;
      this.fourthState = secondaryState;
   }


   /**
    * Entry point for all five kinds. o is the scope or padding, o1 the composer, and o2 the change
    * bitmask. Every branch returns Unit, except the unreachable enum branches in kind 1, which
    * return null.
    */
   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      byte kind = this.kind;
      DefaultPadding modifier = DefaultPadding.INSTANCE;
      NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
      MutableState2 state = this.state;
      Unit unit = Unit.INSTANCE;
      Object emptyMarker = ComposerEmpty.empty;
      Object fourthValue = this.fourthState;
      Object thirdValue = this.thirdState;
      Object secondValue = this.secondState;
      Object actionValue = this.action;
      Object sixthValue = this.sixthState;
      Object callbackValue = this.callback;
      Object fifthValue = this.fifthState;
      Object ownerValue = this.owner;
      // Cases 0 to 3 match the constructors. Any other kind value falls into default, which is the
      // kind-4 body.
      switch (kind) {
         case 2:
            {
               // For kind 2, line is in fifthState, editingItem in sixthState, the template in
               // callback, kindState in secondState and context in action.
               ToolUseSession session = (ToolUseSession) ownerValue;
               Line line = (Line) fifthValue;
               ListItem editingItem = (ListItem) sixthValue;
               ListItem template = (ListItem) callbackValue;
               MutableState2 kindState = (MutableState2) secondValue;
               Context context = (Context) actionValue;
               MutableState2 primaryState = (MutableState2) thirdValue;
               MutableState2 secondaryState = (MutableState2) fourthValue;
               ComposeScope scope = ComposeScope.of(o);
               Composer composer = (Composer) o1;
               int changed = (Integer) o2;
               scope.getClass();
               if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                  // Lays out a column with 10 dp spacing. The node is opened below and closed with
                  // endGroup(true).
                  ColumnMeasure measure = ColumnPolicy.columnMeasurePolicy(new SpacedArrangement(10.0F, new ArrangementAlignment((byte) 2)), TextStyles.start, composer, 6);
                  int keyHash = Long.hashCode(composer.compositeKeyHash);
                  ComputeScope currentScope = composer.currentScope();
                  ComposeModifier materialized = ComposeLayout.materializeModifier(composer, modifier);
                  Constants.Companion.getClass();
                  composer.startNode();
                  if (composer.inserting) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }

                  ComposeUiHelpers2.updateIfChanged(LocationCache.TYPE_14, composer, measure);
                  ComposeUiHelpers2.updateIfChanged(LocationCache.TYPE_13, composer, currentScope);
                  Integer keyHashValue = keyHash;
                  ComposeUiHelpers2.updateIfChanged(LocationCache.TYPE_15, composer, keyHashValue);
                  ComposeUiHelpers2.pushDefaultValue(composer);
                  ComposeUiHelpers2.updateIfChanged(LocationCache.TYPE_12, composer, materialized);
                  String name = (String) state.getValue();
                  ComposeModifier nameModifier = ModifierWeight.fillMaxWidth(modifier, 1.0F);
                  Object nameLambda = composer.rememberedValue();
                  if (nameLambda == emptyMarker) {
                     nameLambda = new TextUpdateAction(state, (byte) 14);
                     composer.updateRememberedValue(nameLambda);
                  }

                  PlanComposables.textField(name, (ValueMapper) nameLambda, nameModifier, false, null, ModifierExtensions.entryNameLabel, ModifierExtensions.entryNamePlaceholder, null, null, null, null, false, null,
                        null, null, true, 0, 0, null, null, composer, 14156208, 12582912, 8257336);
                  String kindTitle = StringResources.getStringRes(R.string.acontent_log_kind, composer);
                  TextStyle2 titleStyle = ((TypographySet) composer.consume(TypographyLocals.LOCAL)).bodyStyle;
                  TextComposables.text(kindTitle, null, ((ColorPalette) composer.consume(ColorLocals.LOCAL)).secondaryText, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        titleStyle, composer, 0, 0, 131066);
                  ComposeLayout.flowRow(null, new SpacedArrangement(6.0F, new ArrangementAlignment((byte) 2)), null, null, 0, 0,
                        ComposableLambdas.lambda(-1340090438, new KindChipsContent((byte) 1, kindState, context), composer), composer, 1572912, 61);
                  // Ordinal 0 shows the primary field, and ordinals 1 and 2 share the secondary
                  // field. Each layout uses its own group key.
                  int ordinal = ((EntryKind) kindState.getValue()).ordinal();
                  if (ordinal != 0) {
                     // A kind ordinal beyond 2 throws. A new EntryKind needs its own branch.
                     if (ordinal != 1 && ordinal != 2) {
                        throw ComposeErrors.invalidGroup(-547056744, composer, false);
                     }

                     composer.startReplaceableGroup(221616135);
                     String secondary = (String) secondaryState.getValue();
                     ComposeModifier secondaryModifier = ModifierWeight.fillMaxWidth(modifier, 1.0F);
                     Object secondaryLambda = composer.rememberedValue();
                     if (secondaryLambda == emptyMarker) {
                        secondaryLambda = new TextUpdateAction(secondaryState, (byte) 16);
                        composer.updateRememberedValue(secondaryLambda);
                     }

                     PlanComposables.textField(secondary, (ValueMapper) secondaryLambda, secondaryModifier, false, null, ModifierExtensions.otherKindLabel, ModifierExtensions.otherKindPlaceholder, null, null, null, null, false, null,
                           null, null, true, 0, 0, null, null, composer, 14156208, 12582912, 8257336);
                     composer.endGroup(false);
                  } else {
                     composer.startReplaceableGroup(221139293);
                     String primary = (String) primaryState.getValue();
                     ComposeModifier primaryModifier = ModifierWeight.fillMaxWidth(modifier, 1.0F);
                     Object primaryLambda = composer.rememberedValue();
                     if (primaryLambda == emptyMarker) {
                        primaryLambda = new TextUpdateAction(primaryState, (byte) 15);
                        composer.updateRememberedValue(primaryLambda);
                     }

                     PlanComposables.textField(primary, (ValueMapper) primaryLambda, primaryModifier, false, null, ModifierExtensions.defaultKindLabel, ModifierExtensions.defaultKindPlaceholder, null, null, null, null, false, null,
                           null, null, true, 0, 0, null, null, composer, 14156208, 12582912, 8257336);
                     composer.endGroup(false);
                  }

                  // editable depends on the line and on whether an existing item is being edited,
                  // which is signalled by editingItem being non-null.
                  boolean editable = LineChecks.isEditable(line, editingItem != null);
                  EntryKind entryKind = (EntryKind) kindState.getValue();
                  // The editor receives one new item with an empty name and the currently selected
                  // kind, together with the template wrapped as a list.
                  ToolUseComposables.toolUseEditor(session, line, editable, Lists.listOf(new ListItem("", entryKind, null, null, null, 60)), ToolUseComposables.asList(template), composer, 32832, 0);
                  composer.endGroup(true);
               } else {
                  composer.skipToGroupEnd();
               }

               return unit;
            }
      }

      return unit;
   }
}
