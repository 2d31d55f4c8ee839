/*
 * Composes the plan editor's body for kind 0. It first works out which permissions the plan still
 * lacks and lays the plan's steps out in a lazy column. It then reads the editor's dialog state
 * and draws the matching dialog after the list. Every handler handed to a dialog is kept in a
 * remembered slot and rebuilt only when its keys change, so recompositions pass the same callback
 * objects down. invoke casts the seven captured values by position, so a caller must pass context,
 * plan, prompt transformer, view model, coroutine scope, settings state and dialog state in that
 * order.
 */
package unnamed;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.material3.TimePickerState;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import android.content.Context;
import com.sepamo.app.R;
import java.util.List;
import java.util.ListIterator;

/**
 * The plan editor's body below its bar (moved from MultiContentLambda, its kind 0): the step list of
 * StepListContent in a lazy column, and over it the dialog that DialogViewModel.editorState asks for (a
 * condition's form, a new or edited content card, a gate).
 */
public final class PlanEditorBody implements TriFunction {
    // Selects which content block invoke() renders
    public final byte kind;
    /**
     * For kind 0 these slots hold, in order, the context, the plan, the prompt transformer, the
     * view model, the coroutine scope, the settings state and the dialog state holder.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * General form, where the caller chooses kind. Kinds 0, 2 and 3 can only be built through this
     * constructor. Any kind outside 0 to 4 falls to the default branch, which expects a List of
     * Pair in first and a Phase in second.
     */
    public PlanEditorBody(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, MutableState2 seventh, byte kind) {
        // kind is stored as given. invoke composes only for 0, so a body built with any other kind
        // composes nothing and returns the unit result.
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    /**
     * Takes a BoxScope, the composer and the changed flags. Kind 0 emits the list and dialog into
     * the box; every other kind leaves the composer untouched.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        int i = this.kind;
        UiNodeFactory composableMarker = ComposeDefaults.NODE_FACTORY;
        DefaultPadding defaultPadding = DefaultPadding.INSTANCE;
        // emptyMarker is the sentinel a slot holds before anything is written to it. Each
        // remembered-value check compares against it so a handler is always built on the first
        // composition, even when no key has changed.
        Object emptyMarker = ComposerEmpty.EMPTY;
        Object unit = UnitResult.INSTANCE;
        Object seventh = this.seventh;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0:
                Context context = (Context) first;
                Plan parameter = (Plan) second;
                Transformer transformer = (Transformer) third;
                DialogViewModel dialogViewModel = (DialogViewModel) fourth;
                CoroutineScope coroutineScope = (CoroutineScope) fifth;
                SettingsState settingsState = (SettingsState) sixth;
                AnimatedState animatedState = (AnimatedState) seventh;
                BoxScope boxScope = (BoxScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = ((Integer) flagsArg).intValue();
                // When the caller has not said whether the box scope changed (bits 2 and 4 both
                // clear), the composer is asked, and 4 (changed) or 2 (unchanged) is set. For
                // example, flags 0 with an unchanged scope become 2.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(boxScope) ? 4 : 2;
                }
                // The group runs unless the masked flags equal 18, meaning bit 16 and bit 2 are
                // set and bit 1, passed as the force flag, is clear. Flags of 2 give 2 & 19 = 2,
                // not 18, so the body runs.
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    // The consumed value is not kept. Reading the local ties this group to it, so
                    // a change there recomposes the body and the missing permissions are worked
                    // out again.
                    composer.consume(PermissionScreen.LOCAL_GRANT_COUNT);
                    // The resulting list goes into StepListContent and is also one of the keys of
                    // its remembered slot.
                    List list = CollectionUtils.toList((Iterable) PlanPermissions.missingPermissionsFor(context, parameter));
                    ComposeModifier listModifier = ModifierExtensions.withScope(ModifierWeight.FILL_MAX_SIZE, boxScope);
                    EdgePadding contentPadding = new EdgePadding(20.0F, 4.0F, 20.0F, 32.0F);
                    BorderSpec spacing = new BorderSpec(14.0F, new Check((byte) 2));
                    // The keys are joined with | rather than || so every changedInstance and
                    // changed call runs on each pass, because the later checks depend on all of
                    // them being evaluated. settingsState is not among the keys, so a new settings
                    // object alone keeps the old content.
                    boolean changed = composer.changedInstance(list) | composer.changedInstance(parameter) | composer.changedInstance(dialogViewModel) | composer.changedInstance(context) | composer.changedInstance(coroutineScope) | composer.changed(transformer);
                    Object listContent = composer.rememberedValue();
                    if (changed || listContent == emptyMarker) {
                        StepListContent entryListContent = new StepListContent(list, parameter, dialogViewModel, context, coroutineScope, settingsState, (ValueMapper) transformer);
                        composer.updateRememberedValue(entryListContent);
                        listContent = entryListContent;
                    }
                    // The remembered StepListContent is the item builder of the lazy column, and
                    // the list fills the box through the scope-bound modifier.
                    PlannerUtils.lazyColumn(listModifier, null, contentPadding, false, spacing, null, null, false, null, (Transformer) listContent, composer, 24576, 490);
                    // The dialog state is read after the list has been emitted, so any dialog
                    // comes later in the box and is drawn over the list. Reading the state here
                    // also recomposes the body when the editor state changes.
                    RuntimeComposables runtimeComposables = (RuntimeComposables) animatedState.getValue();
                    // Idle still opens and ends its own replace group. Each state has a distinct
                    // group key, so switching states replaces the previous dialog's slots instead
                    // of reusing them.
                    if (EqualityChecks.areEqual(runtimeComposables, UiStateIdle.INSTANCE)) {
                        composer.startReplaceGroup(-767126349);
                        composer.end(false);
                    } else if (runtimeComposables instanceof UiStateSuccess) {
                        composer.startReplaceGroup(-1825859645);
                        UiStateSuccess uiStateSuccess = (UiStateSuccess) runtimeComposables;
                        // The request is cast to Line when passed to render, so a success state
                        // must carry a Line or the cast throws.
                        ConditionRequest request = uiStateSuccess.request;
                        boolean changeHandlerChanged = composer.changedInstance(dialogViewModel) | composer.changedInstance(runtimeComposables);
                        Object changeHandler = composer.rememberedValue();
                        if (changeHandlerChanged || changeHandler == emptyMarker) {
                            // The change handler captures this exact state object. It is therefore
                            // keyed on the state instance as well as the view model, and a new
                            // state object builds a new handler even if its content is equal.
                            changeHandler = new PlanCallbacks(dialogViewModel, uiStateSuccess, (byte) 28);
                            composer.updateRememberedValue(changeHandler);
                        }
                        Transformer transformer2 = (Transformer) changeHandler;
                        boolean closeChanged = composer.changedInstance(dialogViewModel);
                        Object closeHandler = composer.rememberedValue();
                        if (closeChanged || closeHandler == emptyMarker) {
                            // closeDialog is wrapped as a method reference bound to the view
                            // model. Its only key is the view model, so the same reference
                            // survives changes of dialog state.
                            closeHandler = new MethodReference(0, dialogViewModel, DialogViewModel.class, "closeDialog", "closeDialog()V", 0, (byte) 19);
                            composer.updateRememberedValue(closeHandler);
                        }
                        ConditionCards.render((Line) request, (ValueMapper) transformer2, (ActionCallback) ((FunctionReferenceAdapter) closeHandler), null, null, null, null, composer, 8, 120);
                        composer.end(false);
                    } else if (runtimeComposables instanceof AddAction) {
                        composer.startReplaceGroup(-1825851309);
                        AddAction uiStateError = (AddAction) runtimeComposables;
                        ConditionRequest request = uiStateError.request;
                        boolean changeHandlerChanged = composer.changedInstance(dialogViewModel) | composer.changedInstance(runtimeComposables);
                        Object changeHandler = composer.rememberedValue();
                        if (changeHandlerChanged || changeHandler == emptyMarker) {
                            changeHandler = new PlanCallbacks(dialogViewModel, uiStateError, (byte) 29);
                            composer.updateRememberedValue(changeHandler);
                        }
                        Transformer transformer3 = (Transformer) changeHandler;
                        boolean closeChanged = composer.changedInstance(dialogViewModel);
                        Object closeHandler = composer.rememberedValue();
                        if (closeChanged || closeHandler == emptyMarker) {
                            closeHandler = new MethodReference(0, dialogViewModel, DialogViewModel.class, "closeDialog", "closeDialog()V", 0, (byte) 20);
                            composer.updateRememberedValue(closeHandler);
                        }
                        FunctionReferenceAdapter functionReferenceAdapter = (FunctionReferenceAdapter) closeHandler;
                        boolean viewModelChanged = composer.changedInstance(dialogViewModel);
                        boolean stateChanged = composer.changedInstance(runtimeComposables) | viewModelChanged;
                        Object biHandler = composer.rememberedValue();
                        if (stateChanged || biHandler == emptyMarker) {
                            biHandler = new StepAttachLambda(dialogViewModel, uiStateError, (byte) 23);
                            composer.updateRememberedValue(biHandler);
                        }
                        GateKt.gateDialog(request, transformer3, (ActionCallback) functionReferenceAdapter, (BiCallback) biHandler, null, composer, 8, 16);
                        composer.end(false);
                    } else if (runtimeComposables instanceof UiStateLoading) {
                        composer.startReplaceGroup(-766367376);
                        UiStateLoading uiStateLoading = (UiStateLoading) runtimeComposables;
                        ConditionRequest request = uiStateLoading.request;
                        StyleNode colorStyle = uiStateLoading.style;
                        boolean closeChanged = composer.changedInstance(dialogViewModel);
                        Object closeHandler = composer.rememberedValue();
                        if (closeChanged || closeHandler == emptyMarker) {
                            closeHandler = new MethodReference(0, dialogViewModel, DialogViewModel.class, "closeDialog", "closeDialog()V", 0, (byte) 21);
                            composer.updateRememberedValue(closeHandler);
                        }
                        FunctionReferenceAdapter functionReferenceAdapter2 = (FunctionReferenceAdapter) closeHandler;
                        boolean viewModelChanged = composer.changedInstance(dialogViewModel);
                        boolean stateChanged = composer.changedInstance(runtimeComposables) | viewModelChanged;
                        Object changeHandler = composer.rememberedValue();
                        if (stateChanged || changeHandler == emptyMarker) {
                            changeHandler = new ActionLambda2(dialogViewModel, uiStateLoading, (byte) 0);
                            composer.updateRememberedValue(changeHandler);
                        }
                        Transformer transformer4 = (Transformer) changeHandler;
                        boolean viewModelChanged2 = composer.changedInstance(dialogViewModel);
                        boolean stateChanged2 = composer.changedInstance(runtimeComposables) | viewModelChanged2;
                        Object biHandler = composer.rememberedValue();
                        if (stateChanged2 || biHandler == emptyMarker) {
                            biHandler = new StepAttachLambda(dialogViewModel, uiStateLoading, (byte) 24);
                            composer.updateRememberedValue(biHandler);
                        }
                        BiCallback function2 = (BiCallback) biHandler;
                        boolean viewModelChanged3 = composer.changedInstance(dialogViewModel);
                        boolean stateChanged3 = composer.changedInstance(runtimeComposables) | viewModelChanged3;
                        Object itemHandler = composer.rememberedValue();
                        if (stateChanged3 || itemHandler == emptyMarker) {
                            itemHandler = new ItemCallback(dialogViewModel, uiStateLoading, (byte) 8);
                            composer.updateRememberedValue(itemHandler);
                        }
                        ActionCallback actionCallback = (ActionCallback) itemHandler;
                        boolean viewModelChanged4 = composer.changedInstance(dialogViewModel);
                        boolean stateChanged4 = composer.changedInstance(runtimeComposables) | viewModelChanged4;
                        Object contentHandler = composer.rememberedValue();
                        if (stateChanged4 || contentHandler == emptyMarker) {
                            contentHandler = new ComposeContentLambda(dialogViewModel, uiStateLoading, (byte) 15);
                            composer.updateRememberedValue(contentHandler);
                        }
                        // As in the success branch, the request is passed as a Line, and the
                        // style, two-argument callback, item callback and content lambda fill the
                        // optional parameters.
                        ConditionCards.render((Line) request, (ValueMapper) transformer4, (ActionCallback) functionReferenceAdapter2, colorStyle, function2, actionCallback, (ComposableContent) contentHandler, composer, 4104, 0);
                        composer.end(false);
                    } else {
                        // Any state other than the five handled kinds throws from unexpectedState,
                        // so a new editor state subtype needs its own branch before this check.
                        if (!(runtimeComposables instanceof UiStateEmpty)) {
                            throw ComposeErrors.unexpectedState(-1825861189, composer, false);
                        }
                        composer.startReplaceGroup(-765415583);
                        UiStateEmpty uiStateEmpty = (UiStateEmpty) runtimeComposables;
                        ConditionRequest request = uiStateEmpty.request;
                        // The span is handed to gateDialog, making this the only gate branch that
                        // passes a non-null span.
                        Span span = uiStateEmpty.span;
                        boolean closeChanged = composer.changedInstance(dialogViewModel);
                        Object closeHandler = composer.rememberedValue();
                        if (closeChanged || closeHandler == emptyMarker) {
                            closeHandler = new MethodReference(0, dialogViewModel, DialogViewModel.class, "closeDialog", "closeDialog()V", 0, (byte) 18);
                            composer.updateRememberedValue(closeHandler);
                        }
                        FunctionReferenceAdapter functionReferenceAdapter3 = (FunctionReferenceAdapter) closeHandler;
                        boolean viewModelChanged = composer.changedInstance(dialogViewModel);
                        boolean stateChanged = composer.changedInstance(runtimeComposables) | viewModelChanged;
                        Object changeHandler = composer.rememberedValue();
                        if (stateChanged || changeHandler == emptyMarker) {
                            changeHandler = new ActionLambda2(dialogViewModel, uiStateEmpty, (byte) 1);
                            composer.updateRememberedValue(changeHandler);
                        }
                        Transformer transformer5 = (Transformer) changeHandler;
                        boolean viewModelChanged2 = composer.changedInstance(dialogViewModel);
                        boolean stateChanged2 = composer.changedInstance(runtimeComposables) | viewModelChanged2;
                        Object biHandler = composer.rememberedValue();
                        if (stateChanged2 || biHandler == emptyMarker) {
                            biHandler = new StepAttachLambda(dialogViewModel, uiStateEmpty, (byte) 25);
                            composer.updateRememberedValue(biHandler);
                        }
                        GateKt.gateDialog(request, transformer5, (ActionCallback) functionReferenceAdapter3, (BiCallback) biHandler, span, composer, 32776, 0);
                        composer.end(false);
                    }
                } else {
                    // When the group may skip, skipToGroupEnd keeps everything from the last pass,
                    // including the remembered list content and all dialog handlers.
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                return unit;
        }
    }
}
