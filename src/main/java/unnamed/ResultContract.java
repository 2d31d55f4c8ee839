/*
 * An ActivityResultContract that picks one androidx contract by kind when it is built and forwards
 * intent creation, result parsing and synchronous results to it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/** The planner input bar's activity-result contracts: kind 2 picks images (several), kind 7 takes a picture into a given Uri. */
public final class ResultContract extends ActivityResultContract {
    public final ActivityResultContract real;
    public final byte kind;

    public ResultContract(byte kind) {
        this.kind = kind;
        // Kind 7 selects TakePicture, whose input is a Uri and whose result is a Boolean. Every
        // other kind, not only 2, selects PickMultipleVisualMedia, which returns a list of Uris.
        this.real = kind == 7 ? new ActivityResultContracts.TakePicture() : new ActivityResultContracts.PickMultipleVisualMedia();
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
