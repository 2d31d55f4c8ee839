package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/** Activity-result contracts under their short name: kind 1 picks a contact (its content Uri, or null). */
public final class h4 extends ActivityResultContract {
    public final ActivityResultContract real;
    public final byte kind;

    public h4(byte kind) {
        this.kind = kind;
        this.real = new ActivityResultContracts.PickContact();
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return real.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return real.parseResult(resultCode, intent);
    }
}
