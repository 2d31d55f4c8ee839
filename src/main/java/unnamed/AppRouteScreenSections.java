package unnamed;
import kotlin.jvm.functions.Function2;

/**
 * ComposeScreenContent's kind 2, moved out verbatim (left out of the build): a dialog's confirm/dismiss buttons (a
 * confirm over three states with an optional action label, and the dismiss). No first-commit file builds this kind,
 * and its pieces are in no file: ConditionScaffold's close-action composition local (key), ConfirmLambdas, WrapLambdas,
 * ConditionNode.buttons (the build's ConditionNode is a condition record), and CallbackLambdas mode 0 (StatusReportAction: its
 * EmptyChoice is in no file). ComposeScreenContent keeps the constructor this kind is built with.
 */
public final class AppRouteScreenSections {
    // renderRouteScreen's branch for this kind:
    /*
            case 2:
                {
                    Function2 onConfirm = (Function2) owner;
                    ComposableLambda actionLabel = (ComposableLambda) label;
                    Action onDismiss = (Action) value;
                    MutableState2 valueState = (MutableState2) flag;
                    MutableState2 optionState = (MutableState2) callback;
                    MutableState2 checkedState = (MutableState2) extra;
                    ComposeScope scope = ComposeScope.of(scopeArg);
                    UiComposer composer = (UiComposer) composerArg;
                    int changedFlags = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // The close action is read from a composition local, so it can differ per
                        // call site. It keys the confirm lambda below.
                        Action closeAction = (Action) composer.consume(ConditionScaffold.key);
                        // Only the close action and onConfirm key the lambda. The three captured
                        // states are not keys, so their instances must stay the same.
                        boolean confirmChanged = composer.changed(closeAction) | composer.changed(onConfirm);
                        Object confirmRef = composer.rememberedValue();
                        if (confirmChanged || confirmRef == empty) {
                            confirmRef = new ConfirmLambdas(closeAction, onConfirm, valueState, optionState, checkedState,
                                    (byte) 1);
                            composer.updateRememberedValue(confirmRef);
                        }
                        ValueMapper confirm = (ValueMapper) confirmRef;
                        ValueMapper labelledConfirm;
                        // The labelled confirm exists only when an action label was given, and the
                        // plain confirm only when onConfirm is non-null. Each pair of branches
                        // uses consecutive but distinct group keys.
                        if (actionLabel == null) {
                            composer.startReplaceGroup(-1879653919);
                            composer.endGroup(false);
                            labelledConfirm = null;
                        } else {
                            composer.startReplaceGroup(-1879653918);
                            boolean labelledChanged = composer.changed(confirm);
                            Object labelledRef = composer.rememberedValue();
                            if (labelledChanged || labelledRef == empty) {
                                labelledRef = new WrapLambdas(confirm, (byte) 0);
                                composer.updateRememberedValue(labelledRef);
                            }
                            labelledConfirm = (ValueMapper) labelledRef;
                            composer.endGroup(false);
                        }
                        Action plainConfirm;
                        if (onConfirm == null) {
                            composer.startReplaceGroup(-1879554533);
                            composer.endGroup(false);
                            plainConfirm = null;
                        } else {
                            composer.startReplaceGroup(-1879554532);
                            boolean plainChanged = composer.changed(confirm);
                            Object plainRef = composer.rememberedValue();
                            if (plainChanged || plainRef == empty) {
                                plainRef = new CallbackLambdas(confirm, (byte) 0);
                                composer.updateRememberedValue(plainRef);
                            }
                            plainConfirm = (Action) plainRef;
                            composer.endGroup(false);
                        }
                        // Either confirm argument may be null here, while the dismiss action is
                        // passed as stored.
                        ConditionNode.buttons(labelledConfirm, plainConfirm, onDismiss, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
    */
}
