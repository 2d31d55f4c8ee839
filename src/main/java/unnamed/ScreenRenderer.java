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
 * Renders one of five screens, chosen by kind (kinds 0 to 3 now stand in AppScreenRenderer, out of the build). Every constructor fills the same ten fields but
 * puts different objects in them, so a field's name says nothing about its contents. Read the
 * matching constructor before changing any cast in invoke.
 */
public final class ScreenRenderer implements ComposableContent {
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
    * Kind 4: snapshot save and pick. holder goes in owner, and the coroutine scope goes in action.
    */
   public ScreenRenderer(CoroutineScope scope, Holder holder, ValueMapper onChange, MutableState2 savingState, MutableState2 firstState, MutableState2 secondState, MutableState2 selectedState, Snapshot snapshot, Context context) {
      this.kind = 4;
      this.owner = holder;
      this.state = savingState;
      this.action = scope;
      this.secondState = firstState;
      this.thirdState = secondState;
      this.fifthState = context;
      this.callback = onChange;
      this.fourthState = selectedState;
      this.sixthState = snapshot;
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
         default:
            {
               // Kind 4: owner is the holder, fifthState the context, sixthState the snapshot and
               // action the coroutine scope.
               Holder holder = (Holder) ownerValue;
               Context context = (Context) fifthValue;
               ValueMapper onChange = (ValueMapper) callbackValue;
               Snapshot snapshot = (Snapshot) sixthValue;
               CoroutineScope coroutineScope = (CoroutineScope) actionValue;
               MutableState2 firstState = (MutableState2) secondValue;
               MutableState2 secondState = (MutableState2) thirdValue;
               MutableState2 selectedState = (MutableState2) fourthValue;
               ComposeScope scope = ComposeScope.of(o);
               Composer composer = (Composer) o1;
               int changed = (Integer) o2;
               scope.getClass();
               if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                  boolean saving = (Boolean) state.getValue();
                  // The save lambda is rebuilt when any captured non-state input changes. The four
                  // MutableState2 objects it also captures are not compared here.
                  boolean saveChanged = composer.changed(holder) | composer.changedInstance(context) | composer.changed(onChange) | composer.changedInstance(snapshot) | composer.changedInstance(coroutineScope);
                  Object saveLambda = composer.rememberedValue();
                  if (saveChanged || saveLambda == emptyMarker) {
                     // The lambda receives the saving state itself (state) so it can change the
                     // flag read above.
                     saveLambda = new SpotSaveAction(holder, context, onChange, snapshot, firstState, state, secondState, coroutineScope, selectedState, (byte) 0);
                     composer.updateRememberedValue(saveLambda);
                  }

                  SpotControls.saveButton(saving, (Action) saveLambda, composer, 0);
                  Snapshot selected = (Snapshot) selectedState.getValue();
                  Object selectLambda = composer.rememberedValue();
                  // This lambda captures only selectedState, so it is created once and reused.
                  if (selectLambda == emptyMarker) {
                     selectLambda = new StateClearAction(selectedState, (byte) 14);
                     composer.updateRememberedValue(selectLambda);
                  }

                  SpotControls.details(snapshot, selected, holder, (Action) selectLambda, composer, 3144);
               } else {
                  composer.skipToGroupEnd();
               }

               return unit;
            }
      }
   }
}
