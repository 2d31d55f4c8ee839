package unnamed;

import kotlin.Unit;

/** The log card's form (ContentForms.LogForm). */
public final class LogFormContent implements ComposableContent {
    public final ToolUseSession rules;
    public final ConditionRequest request;
    public final Log initial;
    public final Log updated;
    public final androidx.compose.runtime.MutableState title;
    public final androidx.compose.runtime.MutableState type;
    public final android.content.Context context;
    public final androidx.compose.runtime.MutableState extra;
    public final androidx.compose.runtime.MutableState body;

    public LogFormContent(ToolUseSession rules, ConditionRequest request, Log initial, Log updated, androidx.compose.runtime.MutableState title, androidx.compose.runtime.MutableState type, android.content.Context context, androidx.compose.runtime.MutableState extra, androidx.compose.runtime.MutableState body) {
        this.rules = rules;
        this.request = request;
        this.initial = initial;
        this.updated = updated;
        this.title = title;
        this.type = type;
        this.context = context;
        this.extra = extra;
        this.body = body;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = Composer.of((androidx.compose.runtime.Composer) composerArg);
        int changed = (Integer) changedArg;
        if (composer.R(changed & 1, (changed & 0x11) != 16)) {
            ContentForms.LogForm(title, type, extra, body, composer, 0);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
