/*
 * Lifecycle observer that refreshes a boolean or computed state each time its owner resumes. Kind
 * 0 checks whether this app is the default home launcher, and any other kind stores
 * AppiumRemote.computeState for the context.
 */
package unnamed;
import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

public final class HomeResumeObserver implements LifecycleEventObserver {
    public final byte kind;

    public final Context context;

    public final MutableState2 state;

    public HomeResumeObserver(byte kind, MutableState2 state, Context context) {
        this.kind = kind;
        this.context = context;
        this.state = state;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Event event) {
        String str;
        // Events other than ON_RESUME are ignored in both branches, so the state is refreshed only
        // on resume.
        int i = this.kind;
        MutableState2 target = this.state;
        Context context = this.context;
        switch (i) {
            case 0:
                if (event == Event.ON_RESUME) {
                    // 65536 is PackageManager.MATCH_DEFAULT_ONLY, so only the home activity that
                    // the system would pick by default is resolved.
                    ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(new Intent("android.intent.action.MAIN").addCategory("android.intent.category.HOME"), 65536);
                    ActivityInfo activityInfo;
                    // A missing resolution or activity gives a null package name, which compares
                    // unequal to this package and stores false.
                    if (resolveInfo == null || (activityInfo = resolveInfo.activityInfo) == null) {
                        str = null;
                    } else {
                        str = activityInfo.packageName;
                    }
                    target.setValue(Intrinsics.areEqual(str, context.getPackageName()));
                }
                break;
            default:
                if (event == Event.ON_RESUME) {
                    target.setValue(AppiumRemote.computeState(context));
                }
                break;
        }
    }
}
