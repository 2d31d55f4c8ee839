/*
 * On a fresh install, deletes data that a backup restore brought back, and writes a marker so this
 * runs only once per install. guardRestoredInstall decides whether the install is fresh, creates
 * the marker, and only when both succeed clears the files folder, shared_prefs, databases and any
 * external files folder through deleteDirectoryCount, logging how many entries went.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.io.File;
import java.util.List;

import kotlin.Result.Failure;

/** Moved out of PlanUiHelpers (R8 merged class); logs under the tag "RestoreGuard". */
public final class RestoreGuard {
    private RestoreGuard() {
    }

    // Wipes data restored from a backup into a fresh install, once per install
    public static void guardRestoredInstall(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        // The no-backup folder is left out of backups, so a restored install starts without the
        // marker; once the marker exists every later call returns here.
        File file = new File(context.getNoBackupFilesDir(), "install_marker");
        if (file.exists()) {
            return;
        }
        Object freshInstallResult;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Equal install and update times mean the package has not been updated since it was
            // installed.
            freshInstallResult = packageInfo.lastUpdateTime == packageInfo.firstInstallTime;
        } catch (Throwable th) {
            freshInstallResult = new Failure(th);
        }
        Throwable packageError = ResultUtils.exceptionOrNull(freshInstallResult);
        if (packageError != null) {
            if (packageError instanceof PackageManager.NameNotFoundException) {
                Log.w("RestoreGuard", "package info missing", packageError);
            }
            // A failed lookup counts as not fresh, so nothing is deleted; only
            // NameNotFoundException is logged.
            freshInstallResult = Boolean.FALSE;
        }
        boolean freshInstall = (Boolean) freshInstallResult;
        Object markerResult;
        try {
            markerResult = file.createNewFile() || file.exists();
        } catch (Throwable th2) {
            markerResult = new Failure(th2);
        }
        Throwable markerError = ResultUtils.exceptionOrNull(markerResult);
        if (markerError != null) {
            Log.w("RestoreGuard", "could not write the install marker; leaving data alone", markerError);
        }
        // Deleting needs the marker in place as well as a fresh install; without the marker the
        // wipe would run again on the next call.
        if ((Boolean) (markerResult instanceof Failure ? Boolean.FALSE : markerResult) && freshInstall) {
            NodeList dirs = GeofenceTransitions.newList();
            File filesDir = context.getFilesDir();
            filesDir.getClass();
            dirs.add(filesDir);
            dirs.add(new File(context.getDataDir(), "shared_prefs"));
            dirs.add(new File(context.getDataDir(), "databases"));
            File externalFilesDir = context.getExternalFilesDir(null);
            if (externalFilesDir != null) {
                dirs.add(externalFilesDir);
            }
            List dirList = GeofenceTransitions.build(dirs);

            int count = 0;
            for (Object dir : dirList) {
                count += deleteDirectoryCount((File) dir);
            }
            if (count > 0) {
                Log.w("RestoreGuard", "fresh install carried " + count + " restored file(s); deleted");
            }
        }
    }

    /**
     * Empties a directory but keeps it, returning how many entries were deleted; a path that
     * cannot be listed or is not a directory gives 0.
     */
    public static int deleteDirectoryCount(File file) {
        Object listed;
        try {
            listed = file.listFiles();
        } catch (Throwable th) {
            listed = new Failure(th);
        }

        File[] children = (File[]) (listed instanceof Failure ? null : listed);
        if (children == null)
            return 0;
        int length = children.length;
        int count = 0;
        for (int index = 0; index < length; index++) {
            File child = children[index];
            // Children go first because delete only removes an empty directory.
            if (child.isDirectory()) {
                count += deleteDirectoryCount(child);
            }
            // After a directory is deleted isDirectory is false, so emptied subdirectories count
            // too: a/ holding x gives 2.
            if (child.delete() && !child.isDirectory()) {
                count++;
            }
        }
        return count;
    }
}
