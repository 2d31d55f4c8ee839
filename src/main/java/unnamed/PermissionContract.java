/*
 * Wraps one of androidx's permission contracts so that both of PermissionScreen's launchers use
 * one contract class. The kind byte, read once in the constructor, picks the wrapped contract, and
 * each override hands straight on to it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/** PermissionScreen's activity-result contracts: kind 4 asks one permission, kind 5 several. */
public final class PermissionContract extends ActivityResultContract {
    public final ActivityResultContract real;
    public final byte kind;

    public PermissionContract(byte kind) {
        this.kind = kind;
        // Any kind other than 4 takes RequestMultiplePermissions, so its input must then be a
        // String array rather than a single permission String.
        this.real = kind == 4 ? new ActivityResultContracts.RequestPermission() : new ActivityResultContracts.RequestMultiplePermissions();
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return real.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return real.parseResult(resultCode, intent);
    }

    @Override
    public SynchronousResult getSynchronousResult(Context context, Object input) {
        return real.getSynchronousResult(context, input);
    }
}
