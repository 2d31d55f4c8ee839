/*
 * Draws the alert takeover screen as a two-argument composable body whose branch is picked by
 * kind. Kind 0 wraps a kind-1 copy of itself in ThemeHost.apply, so the themed content runs the
 * default branch. That branch takes the escalation details from uiState, remembers a DismissAction
 * built from the activity and dismissLabel, and passes it to AlertScreenKt.alertScreen with the
 * title and message. In both branches the composer first decides from the flags whether to run the
 * body at all.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.example.plando.application.AlertTakeoverActivity;

public final class AlertTakeoverContent implements Function2 {
    /**
     * Kind 0 runs the theme wrapper; any other value draws the alert screen itself.
     */
    public final byte kind;
    public final String $title;
    public final String $message;
    public final AlertAction $uiState;
    public final AlertTakeoverActivity $this_AlertTakeoverContent;
    public final String $dismissLabel;

    public AlertTakeoverContent(String title, String message, AlertAction uiState, AlertTakeoverActivity alertTakeoverActivity, String dismissLabel, byte b) {
        this.kind = b;
        this.$title = title;
        this.$message = message;
        this.$uiState = uiState;
        this.$this_AlertTakeoverContent = alertTakeoverActivity;
        this.$dismissLabel = dismissLabel;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Unit unit = Unit.INSTANCE;
        switch(this.kind) {
            case 0: {
                Composer composer = (Composer) p0;
                int flags = (Integer) p1;
                // The composer decides from the low flag bits whether this body must run; when it
                // declines, the group is skipped instead.
                if(composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The inner lambda gets the same captured values and kind 1, so it takes the
                    // default branch when the theme invokes it.
                    ThemeHost.apply(false, BuildersKt.composableLambda(1753600860, new AlertTakeoverContent(this.$title, this.$message, this.$uiState, this.$this_AlertTakeoverContent, this.$dismissLabel, (byte) 1), composer), composer, 3072);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) p0;
                int flags = (Integer) p1;
                if(composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    AlertAction uiState = this.$uiState;
                    // A null uiState passes null details, so alertScreen is still called and
                    // simply gets no escalation.
                    Escalation details = uiState != null ? uiState.escalation : null;
                    AlertTakeoverActivity alertTakeoverActivity = this.$this_AlertTakeoverContent;
                    boolean changed = composer.changedInstance(alertTakeoverActivity);
                    String dismissLabel = this.$dismissLabel;
                    boolean invalid = changed | composer.changed(dismissLabel);
                    Object remembered = composer.rememberedValue();
                    // The DismissAction is rebuilt only when the activity instance or dismissLabel
                    // changed, or when nothing was remembered yet (EMPTY). Otherwise the same
                    // action object is reused across recompositions.
                    if(invalid || remembered == FreezerIconSource.EMPTY) {
                        remembered = new DismissAction(alertTakeoverActivity, dismissLabel, (byte) 12);
                        composer.updateRememberedValue(remembered);
                    }
                    Action action = (Action) remembered;
                    AlertScreenKt.alertScreen(this.$title, this.$message, details, action, composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
