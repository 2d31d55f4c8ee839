/*
 * Writes the app's bundled baseline profile into the current-profile file for this package.
 * Afterwards it records the package's lastUpdateTime in a stamp file, so later calls without
 * forceWrite skip the work until that time changes. installBaselineProfile reads the
 * dexopt/baseline.prof asset, checks its magic and parses it. On API 31 and above it merges
 * dexopt/baseline.profm, then serializes the result with the magic and version bytes and copies it
 * to the target under a file lock. The steps pass their results through fields of the t21
 * instance, and each step clears what it has used.
 */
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


public final class LibraryProfileInstaller {
    /**
     * forceWrite skips the stamp check; the final at3.c call receives true only when forceWrite
     * was set and the file was written.
     */
    public static void installBaselineProfile(Context context, Executor executor, xs3 diagnostics, boolean forceWrite) {
        Context applicationContext = context.getApplicationContext();
        String packageName = applicationContext.getPackageName();
        ApplicationInfo applicationInfo = applicationContext.getApplicationInfo();
        AssetManager assets = applicationContext.getAssets();
        // Only the APK's file name, not its full path, is handed to the writer.
        String apkName = new File(applicationInfo.sourceDir).getName();
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Missing package info ends the run before anything is written: diagnostics gets code
            // 7 and at3.c gets false.
            diagnostics.i(7, e);
            at3.c(context, false);
            return;
        }
        File filesDir = context.getFilesDir();
        if (!forceWrite) {
            File stampFile = new File(filesDir, "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
            boolean alreadyWritten = false;
            if (stampFile.exists()) {
                try (DataInputStream stream = new DataInputStream(new FileInputStream(stampFile))) {
                    // The stamp holds one long and matches only when it equals the current
                    // lastUpdateTime; a short or unreadable file counts as a mismatch, so
                    // installation goes ahead.
                    alreadyWritten = stream.readLong() == packageInfo.lastUpdateTime;
                } catch (IOException e) {
                    alreadyWritten = false;
                }
                if (alreadyWritten) {
                    // Code 2 is reported only for a matching stamp.
                    diagnostics.i(2, null);
                }
            }
            if (alreadyWritten) {
                Log.d("ProfileInstaller", "Skipping profile installation for " + context.getPackageName());
                at3.c(context, false);
                return;
            }
        }
        Log.d("ProfileInstaller", "Installing profile for " + context.getPackageName());
        byte[] magic = w72.G;
        File profileFile = new File(new File("/data/misc/profiles/cur/0", packageName), "primary.prof");
        t21 writer = new t21(assets, executor, diagnostics, apkName, profileFile);
        // When writer.d is null, code 3 is reported with the SDK level, and the run skips to the
        // final at3.c call with false.
        byte[] desiredVersion = (byte[]) writer.d;
        boolean installed = false;
        install: {
            if (desiredVersion == null) {
                writer.c(3, Build.VERSION.SDK_INT);
                break install;
            }
            // The target must already be writable or be created fresh; either failure reports code
            // 4 and abandons the install.
            if (profileFile.exists()) {
                if (!profileFile.canWrite()) {
                    writer.c(4, null);
                    break install;
                }
            } else {
                try {
                    if (!profileFile.createNewFile()) {
                        writer.c(4, null);
                        break install;
                    }
                } catch (IOException e) {
                    writer.c(4, null);
                    break install;
                }
            }
            // writer.a is checked by both the serialization and write steps below, and it is set
            // only after the target file check passes.
            writer.a = true;
            FileInputStream baselineStream;
            try {
                // A missing asset reports code 6 and other read errors report code 7; either way
                // no profiles are parsed and nothing is written.
                baselineStream = writer.b(assets, "dexopt/baseline.prof");
            } catch (FileNotFoundException e) {
                diagnostics.i(6, e);
                baselineStream = null;
            } catch (IOException e) {
                diagnostics.i(7, e);
                baselineStream = null;
            }
            if (baselineStream != null) {
                h31[] profiles;
                try {
                    // The first rh.E result must equal the magic, or an IllegalStateException is
                    // thrown and reported as code 8; the second rh.E result goes to w72.s together
                    // with writer.g.
                    if (!Arrays.equals(magic, rh.E(baselineStream, 4))) {
                        throw new IllegalStateException("Invalid magic");
                    }
                    profiles = w72.s(baselineStream, rh.E(baselineStream, 4), (String) writer.g);
                } catch (IOException e) {
                    diagnostics.i(7, e);
                    profiles = null;
                } catch (IllegalStateException e) {
                    diagnostics.i(8, e);
                    profiles = null;
                } finally {
                    try {
                        // Closing happens in finally whatever the parse outcome; a close error
                        // reports code 7 but keeps any parsed profiles.
                        baselineStream.close();
                    } catch (IOException e) {
                        diagnostics.i(7, e);
                    }
                }
                // Holds the parsed profiles, or null after any parse error.
                writer.h = profiles;
            }
            h31[] profiles = (h31[]) writer.h;
            // Metadata is merged only on API 31 and above, and only when the base profile parsed.
            if (profiles != null && Build.VERSION.SDK_INT >= 31) {
                t21 withMetadata;
                try (FileInputStream metadataStream = writer.b(assets, "dexopt/baseline.profm")) {
                    if (metadataStream != null) {
                        if (!Arrays.equals(w72.H, rh.E(metadataStream, 4))) {
                            throw new IllegalStateException("Invalid magic");
                        }
                        writer.h = w72.p(metadataStream, rh.E(metadataStream, 4), desiredVersion, profiles);
                        withMetadata = writer;
                    } else {
                        withMetadata = null;
                    }
                } catch (FileNotFoundException e) {
                    diagnostics.i(9, e);
                    withMetadata = null;
                } catch (IOException e) {
                    diagnostics.i(7, e);
                    withMetadata = null;
                } catch (IllegalStateException e) {
                    // A bad metadata magic or parse error clears writer.h, so nothing will be
                    // written. A missing or unreadable metadata file keeps the base profiles
                    // instead.
                    writer.h = null;
                    diagnostics.i(8, e);
                    withMetadata = null;
                }
                if (withMetadata != null) {
                    writer = withMetadata;
                }
            }
            xs3 writerDiagnostics = (xs3) writer.c;
            h31[] transcodeProfiles = (h31[]) writer.h;
            byte[] transcodeVersion = (byte[]) writer.d;
            // Serialization needs both profiles and version bytes; the output is the magic, then
            // the version, then whatever w72.u writes.
            if (transcodeProfiles != null && transcodeVersion != null) {
                if (!writer.a) {
                    hk.p("This device doesn't support aot. Did you call deviceSupportsAotProfile()?");
                    return;
                }
                try (ByteArrayOutputStream out = new ByteArrayOutputStream()) {
                    out.write(magic);
                    out.write(transcodeVersion);
                    // When w72.u returns false, code 5 is reported and writer.e stays unset, so
                    // the write step is skipped.
                    if (!w72.u(out, transcodeVersion, transcodeProfiles)) {
                        writerDiagnostics.i(5, null);
                    } else {
                        writer.e = out.toByteArray();
                    }
                } catch (IOException e) {
                    writerDiagnostics.i(7, e);
                } catch (IllegalStateException e) {
                    writerDiagnostics.i(8, e);
                }
                // writer.h is cleared after serialization whether or not it succeeded.
                writer.h = null;
            }
            byte[] transcoded = (byte[]) writer.e;
            if (transcoded != null) {
                if (!writer.a) {
                    hk.p("This device doesn't support aot. Did you call deviceSupportsAotProfile()?");
                    return;
                }
                try {
                    try (InputStream in = new ByteArrayInputStream(transcoded);
                            FileOutputStream out = new FileOutputStream((File) writer.f);
                            FileChannel channel = out.getChannel();
                            FileLock lock = channel.tryLock()) {
                        // tryLock returns null when the lock is held elsewhere; that case becomes
                        // an IOException, which is reported as code 7.
                        if (lock == null || !lock.isValid()) {
                            throw new IOException("Unable to acquire a lock on the underlying file channel.");
                        }
                        // Copies in 512-byte chunks until read returns 0 or -1; a 1300-byte
                        // profile takes reads of 512, 512 and 276.
                        byte[] buffer = new byte[512];
                        while (true) {
                            int read = in.read(buffer);
                            if (read <= 0) {
                                break;
                            }
                            out.write(buffer, 0, read);
                        }
                        // Code 1 is reported while the lock and streams are still open; installed
                        // becomes true only after they all close without error.
                        writer.c(1, null);
                    }
                    installed = true;
                } catch (FileNotFoundException e) {
                    writer.c(6, e);
                } catch (IOException e) {
                    writer.c(7, e);
                } finally {
                    // The serialized bytes and profiles are released whether the write succeeded
                    // or failed.
                    writer.e = null;
                    writer.h = null;
                }
            }
            if (installed) {
                // The stamp is written only after a successful write, so a failed write leaves no
                // new stamp for the next unforced call to match.
                writeProfileTimestamp(packageInfo, filesDir);
            }
        }
        at3.c(context, installed && forceWrite);
    }

    /**
     * Overwrites the stamp with a single long. IO errors are ignored, and a stamp left short or
     * unreadable makes the next unforced call install again.
     */
    public static void writeProfileTimestamp(PackageInfo packageInfo, File file) {
        File file2 = new File(file, "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
        try (DataOutputStream dataOutputStream = new DataOutputStream(new FileOutputStream(file2))) {
            dataOutputStream.writeLong(packageInfo.lastUpdateTime);
        } catch (IOException unused) {
        }
    }
}
