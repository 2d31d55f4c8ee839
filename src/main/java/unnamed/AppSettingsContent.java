package unnamed;
import androidx.compose.foundation.lazy.LazyListState;

import com.sepamo.app.R;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.net.Uri;
import android.text.format.DateUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Kind 3 of SettingsContent, moved here verbatim with its constructor: nothing builds it, and it needs names no
 * first-commit file holds: SettingsOwner and CommonComposables.setValue (no file constructs kind 3). It stays out of
 * the build.
 */
public final class AppSettingsContent implements BiCallback, BinaryFunction {
    public final byte kind;
    public final boolean flag;

    /**
     * owner is not stored, and kind is always 3.
     */
    public AppSettingsContent(SettingsOwner owner, boolean flag) {
        this.kind = 3;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        boolean passwordx = flag;
        switch (kind) {
            // Kind 3 throws NullPointerException for either string. Note the order: setValue
            // receives arg1 first, then arg0.
            case 3: {
                String featureFlag = (String) arg0;
                String canonicalName = (String) arg1;
                featureFlag.getClass();
                canonicalName.getClass();
                CommonComposables.INSTANCE.setValue(canonicalName, featureFlag, passwordx);
                return UnitValue.INSTANCE;
            }
        }
        return null;
    }
}
