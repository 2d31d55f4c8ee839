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


/**
 * Static constants R8 merged into AppHelpers, moved here verbatim: instances of R8 classes no file
 * holds. The lock, the six sentinels and the empty stack trace went back to AppHelpers.
 */
public final class LibraryMergedConstants {
    public static final c1 DEFAULT_SELECTOR = new c1((byte) 0);
    public static final sb4 MARKER_1 = new sb4((byte) 27);
    public static final sb4 MARKER_2 = new sb4((byte) 27);
    public static final sb4 MARKER_3 = new sb4((byte) 27);
    public static final sb4 MARKER_4 = new sb4((byte) 27);
    public static final sb4 MARKER_5 = new sb4((byte) 27);
    public static final h51 EMPTY_HOLDER;
    public static final vs1 SHARED_HANDLER;
    public static final f82 COMBINED_HANDLER;

    static {
        EMPTY_HOLDER = new h51();
        SHARED_HANDLER = new vs1((byte) 15);
        COMBINED_HANDLER = new f82(new e12((byte) 20), new pn3((byte) 25), (byte) 18);
    }
}
