/*
 * Stores encrypted JSON snapshots, one file per store name and key, under a shared base directory.
 * baseFile maps a name and key to a path. It returns null when the name is not one of the four
 * listed stores or the directory is unset, and then deleteBase and recordBase do nothing.
 * recordBase encrypts the JSON text with PrefsCipher, writes a .tmp sibling and renames it over
 * the target.
 */
package unnamed;
import kotlin.io.CloseableKt;
import kotlinx.serialization.json.JsonObject;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Set;

public abstract class SyncBaseStore {
    public static final Set syncStoreNames = kotlin.collections.SetsKt.setOf(new String[]{"plans", "plan_history", "conversations", "minimized"});
    /**
     * baseFile reads this once into a local, so the null check and the path use the same value.
     */
    public static volatile File baseDirectory = null;

    public static File baseFile(String str, String str2) {
        try {
            if (!syncStoreNames.contains(str)) {
                return null;
            }
            File directory = baseDirectory;
            if (directory == null) {
                return null;
            }
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(str2.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            digest.getClass();
            // The first 16 digest bytes become two lowercase hex digits each, so store plans gives
            // plans_ followed by 32 hex characters.
            String hash = CollectionUtils.joinToString(kotlin.collections.ArraysKt.take(digest, 16), "", null, null, (kotlin.jvm.functions.Function1<Byte, String>) b -> String.format("%02x", b), 30);
            return new File(directory, str + "_" + hash);
        } catch (NoSuchAlgorithmException e) {
            // Rethrown unchecked despite the missing throws clause; recordBase calls baseFile
            // outside its try, so this escapes to its caller.
            throw sneakyThrow(e);
        }
    }

    public static void deleteBase(String str, String str2) {
        str.getClass();
        str2.getClass();
        File baseFile = baseFile(str, str2);
        if (baseFile != null) {
            baseFile.delete();
        }
    }

    public static void recordBase(JsonObject jsonObject, String str, String str2) {
        str.getClass();
        str2.getClass();
        jsonObject.getClass();
        File baseFile = baseFile(str, str2);
        if (baseFile == null) {
            return;
        }
        try {
            File parentFile = baseFile.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            File file = new File(baseFile.getPath() + ".tmp");
            byte[] bytes = jsonObject.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
            byte[] encrypt = PrefsCipher.encryptAesGcm(bytes);
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                fileOutputStream.write(encrypt);
            } catch (Throwable th) {
                CloseableKt.closeFinally(fileOutputStream, th);
                // Closes the stream with the original error attached, then the outer catch logs
                // it.
                throw th;
            }
            fileOutputStream.close();
            if (!file.renameTo(baseFile)) {
                // If the rename fails, the temp file is deleted and the target file is not
                // replaced.
                file.delete();
            }
        } catch (Exception e) {
            // Every failure inside the try is logged as a warning and not rethrown.
            Log.w("SyncBaseStore", "could not record base for ".concat(str), e);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
