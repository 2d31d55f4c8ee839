/*
 * Static helpers for a composer and for qx2 modifiers. Each modifier helper appends one new
 * element through d and returns the result. Each remember helper first compares its keys through
 * the composer: f for each key, plus d on the key count in the array forms. It then reads the
 * stored slot with O. A new f51 or td2 is stored through j0 only when a comparison reported a
 * change or the slot equals Composer.Companion.getEmpty().
 */
package unnamed;
import kotlin.reflect.KClass;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Result.Failure;
import kotlin.Pair;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.compose.ui.graphics.Shape;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.time.DayOfWeek;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Executor;
import androidx.compose.runtime.Composer;


public final class LibraryComposeInternals {
    public static qx2 applyKey(qx2 modifier, vz4 key) {
        // The modifier goes through tg.p before the td4 holding key is appended, so d is called on
        // what tg.p returns.
        return tg.p(modifier).d(new td4(key));
    }

    /**
     * Mask bit 2 replaces shape with x45.F1, ignoring the argument. The color passed alongside the
     * brush is 0.
     */
    public static qx2 applyBrushBackground(qx2 modifier, y20 brush, Shape shape, int mask) {
        // Only bit 2 of mask is tested, so any other bits have no effect.
        if ((mask & 2) != 0) {
            shape = x45.F1;
        }
        // This brush form passes 1 as the last ky argument, while applyColorBackground passes 2
        // with a null brush.
        return modifier.d(new ky(0L, brush, shape, 1));
    }

    public static final qx2 applyColorBackground(qx2 modifier, long color, Shape shape) {
        return modifier.d(new ky(color, null, shape, 2));
    }

    public static qx2 applyColorBackgroundDefault(long color, qx2 modifier) {
        // The parameters come in the opposite order to applyColorBackground, color first, and the
        // shape is always x45.F1.
        return applyColorBackground(modifier, color, x45.F1);
    }

    public static final CoroutineScope coroutineScopeOf(mq1 composer) {
        CoroutineContext context = composer.R;
        // Each call builds a new tx3, so repeated calls give distinct objects that share
        // composer.R.
        return new tx3(context);
    }

    public static final qx2 createLayoutModifier(ug2 state, k20 alignment, boolean reverse, oc3 orientation) {
        return new qg2(state, alignment, reverse, orientation);
    }

    public static final qx2 applyOnDraw(qx2 modifier, cp1 onDraw) {
        return modifier.d(new m73(onDraw));
    }

    public static qx2 applyAlpha(qx2 modifier, float alpha) {
        return modifier.d(new b73(alpha));
    }

    public static final qx2 applyPointerFilter(qx2 modifier, cp1 filter) {
        return modifier.d(new lj1(filter));
    }

    public static final void rememberRecomposeState(Object key, cp1 effect, mq1 composer) {
        boolean keyChanged = composer.f(key);
        Object slot = composer.O();
        // When f reports no change and a value is already stored, the slot is left as it is and j0
        // is not called.
        if (keyChanged || slot == Composer.Companion.getEmpty()) {
            slot = new f51(effect);
            composer.j0(slot);
        }
    }

    public static final void rememberCallback2(Object key1, Object key2, cp1 effect, mq1 composer) {
        // The non-short-circuit | makes f run for both keys on every call, even when the first key
        // already reported a change.
        boolean keysChanged = composer.f(key1) | composer.f(key2);
        Object slot = composer.O();
        if (keysChanged || slot == Composer.Companion.getEmpty()) {
            slot = new f51(effect);
            composer.j0(slot);
        }
    }

    /**
     * The key count is compared along with the keys, so going from [a] to [a, b] invalidates even
     * though the first key is unchanged.
     */
    public static final void rememberCallbackArray(Object[] keys, cp1 effect, mq1 composer) {
        Object[] copy = Arrays.copyOf(keys, keys.length);
        // The count is compared before the keys. Example: three keys give d(3) followed by three f
        // calls.
        boolean keysChanged = composer.d(copy.length);
        // The loop runs over the copy taken above, not over the caller's array.
        for (Object key : copy) {
            keysChanged |= composer.f(key);
        }
        Object slot = composer.O();
        // The early return keeps the stored f51. Otherwise a new one replaces it, whatever the old
        // value was.
        if (!keysChanged && slot != Composer.Companion.getEmpty()) {
            return;
        }
        composer.j0(new f51(effect));
    }

    /**
     * A new td2 is built with the composer's context whenever key changes; otherwise the stored
     * one is kept.
     */
    public static final void rememberSession(qp1 block, mq1 composer, Object key) {
        // composer.R is read before the comparison, so a replacement td2 gets the context current
        // at that call.
        CoroutineContext context = composer.R;
        boolean keyChanged = composer.f(key);
        Object slot = composer.O();
        if (keyChanged || slot == Composer.Companion.getEmpty()) {
            slot = new td2(context, block);
            composer.j0(slot);
        }
    }

    public static final void rememberSession2(Object key1, Object key2, qp1 block, mq1 composer) {
        CoroutineContext context = composer.R;
        // Both f calls always run here, as in rememberCallback2.
        boolean keysChanged = composer.f(key1) | composer.f(key2);
        Object slot = composer.O();
        if (keysChanged || slot == Composer.Companion.getEmpty()) {
            slot = new td2(context, block);
            composer.j0(slot);
        }
    }

    public static final void rememberSession3(Object key1, Object key2, Object key3, qp1 block, mq1 composer) {
        CoroutineContext context = composer.R;
        // All three f calls run on every call, so each key is compared even after an earlier key
        // changed.
        boolean keysChanged = composer.f(key1) | composer.f(key2) | composer.f(key3);
        Object slot = composer.O();
        if (keysChanged || slot == Composer.Companion.getEmpty()) {
            slot = new td2(context, block);
            composer.j0(slot);
        }
    }

    /**
     * As in rememberCallbackArray, the key count is part of the comparison.
     */
    public static final void rememberSessionArray(Object[] keys, qp1 block, mq1 composer) {
        CoroutineContext context = composer.R;
        Object[] copy = Arrays.copyOf(keys, keys.length);
        // The count check works as in rememberCallbackArray, so adding or removing a key alone
        // forces a new td2.
        boolean keysChanged = composer.d(copy.length);
        for (Object key : copy) {
            keysChanged |= composer.f(key);
        }
        Object slot = composer.O();
        if (!keysChanged && slot != Composer.Companion.getEmpty()) {
            return;
        }
        composer.j0(new td2(context, block));
    }

    public static final void scheduleUpdate(ap1 block, mq1 composer) {
        // Nothing is compared or stored here. block is handed to recordSideEffect on every call.
        composer.recordSideEffect(block);
    }
}
