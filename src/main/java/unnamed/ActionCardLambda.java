package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The card of one of a step's actions in its preview (ComposeUiUtils.ActionItem): kind 1 a timer or an alarm, 2 a
 * device action, 3 a notification; each as its icon and words (ComposeUiUtils.toActionRowItem), a notification also
 * with its body below.
 */
public final class ActionCardLambda implements Function3 {
    public final Span span;
    public final byte kind;

    public ActionCardLambda(Span span, byte kind) {
        this.span = span;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            ComposeUiUtils.LabelRow(ComposeUiUtils.toActionRowItem(span, composer), composer, 0);
            String body = kind == 3 ? ((NotificationSpan) span).body : null;
            if (body == null || StringChecks.isBlank(body)) {
                composer.startReplaceGroup(-1406254106);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1406254105);
                SnackbarHost.text(body, null, ((LocalDimens) composer.consume(LocalSpacing.local)).onSurfaceVariant, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        ((Typography) composer.consume(LocalColors.local)).bodySmall, composer, 0, 0, 131066);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
