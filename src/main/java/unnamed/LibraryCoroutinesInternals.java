package unnamed;
import kotlin.reflect.KClass;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Result.Failure;
import kotlin.Pair;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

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


public final class LibraryCoroutinesInternals {
    public static final sl0 NO_VALUE;
    public static final sl0 NONE;
    public static final sl0 PENDING;

    static {
        NO_VALUE = new sl0("NO_VALUE", (byte) 6);
        NONE = new sl0("NONE", (byte) 6);
        PENDING = new sl0("PENDING", (byte) 6);
    }

    /**
     * flow is returned unchanged only for capacity 0 or -3 with SUSPEND; any other combination
     * gets a new x90.
     */
    public static final vh1 wrapContinuation(gc4 flow, CoroutineContext context, int capacity, g30 overflow) {
        if (capacity != 0 && capacity != -3 || overflow != g30.SUSPEND) {
            return new x90(flow, context, capacity, overflow);
        }
        return flow;
    }

    /**
     * The index is j masked by length - 1, which wraps cleanly only when objArr.length is a power
     * of two. With length 8 and j 13, 13 & 7 = 5. With length 6 the mask is 5, and only slots 0,
     * 1, 4 and 5 are ever written.
     */
    public static final void setSlot(Object[] objArr, long j, Object obj) {
        objArr[(int) j & (objArr.length - 1)] = obj;
    }

    /**
     * replay is 1 unless mask bit 1 forces it to 0. Bit 2 zeroes extraBufferCapacity, and bit 4
     * sets onBufferOverflow to SUSPEND.
     */
    public static jc4 createChannelFlow(int extraBufferCapacity, int mask, g30 onBufferOverflow) {
        int replay;
        if ((mask & 1) != 0) {
            replay = 0;
        } else {
            replay = 1;
        }
        if ((mask & 2) != 0) {
            extraBufferCapacity = 0;
        }
        g30 suspend = g30.SUSPEND;
        if ((mask & 4) != 0) {
            onBufferOverflow = suspend;
        }
        if (extraBufferCapacity >= 0) {
            // A non-SUSPEND overflow strategy needs at least one slot to act on. With replay 0 and
            // no extra capacity, the call ends in ya2.s and returns null.
            if (replay <= 0 && extraBufferCapacity <= 0 && onBufferOverflow != suspend) {
                ya2.s(onBufferOverflow, "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy ");
                return null;
            }
            int bufferSize = extraBufferCapacity + replay;
            // The sum can overflow: 1 + Integer.MAX_VALUE wraps negative and is clamped back to
            // Integer.MAX_VALUE.
            int capacity = bufferSize < 0 ? Integer.MAX_VALUE : bufferSize;
            return new jc4(replay, capacity, onBufferOverflow);
        }
        // A negative extraBufferCapacity ends in hk.f with the value in the message, and null is
        // returned.
        hk.f(d03.m(extraBufferCapacity, "extraBufferCapacity cannot be negative, but was "));
        return null;
    }

    /**
     * A null initial value is stored as lx0.o0, never as null.
     */
    public static final MutableStateFlow createStateFlow(Object obj) {
        return StateFlowKt.MutableStateFlow(obj == null ? lx0.o0 : obj);
    }
}
