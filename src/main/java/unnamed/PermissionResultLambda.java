/*
 * Result callback shared by both of PermissionScreen's permission launchers. It ignores the
 * launcher's own result and lets PermissionScreen.onPermissionResult work from the states captured
 * here.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import kotlin.Unit;

/** The result callback of PermissionScreen's launchers (kind 0 single, 1 multiple permissions): see onPermissionResult. */
public final class PermissionResultLambda implements ValueMapper {
    public final Context context;
    public final Activity activity;
    public final ClockSource grantCount;
    public final MutableState2 pendingResult;
    public final MutableState2 deniedRequest;
    public final byte kind;

    public PermissionResultLambda(Context context, Activity activity, ClockSource grantCount, MutableState2 pendingResult, MutableState2 deniedRequest, byte kind) {
        this.context = context;
        this.activity = activity;
        this.grantCount = grantCount;
        this.pendingResult = pendingResult;
        this.deniedRequest = deniedRequest;
        this.kind = kind;
    }

    @Override
    public final Object map(Object result) {
        // Neither kind nor the result value reaches onPermissionResult, so single and multiple
        // requests are handled alike.
        PermissionScreen.onPermissionResult(context, activity, grantCount, pendingResult, deniedRequest);
        return Unit.INSTANCE;
    }
}
