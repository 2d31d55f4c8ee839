package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/** The activity results the content cards ask for, by kind: 1 picks a contact (its Uri), 3 picks an image (its Uri). */
public final class ResultContracts extends ActivityResultContract<Object, Object> {
    public final byte kind;
    private final ActivityResultContract real;

    public ResultContracts(byte kind) {
        this.kind = kind;
        this.real = kind == 1 ? new ActivityResultContracts.PickContact() : new ActivityResultContracts.GetContent();
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return real.createIntent(context, kind == 1 ? null : input == null ? "image/*" : input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return real.parseResult(resultCode, intent);
    }
}
