package unnamed

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat

/** The permission to post notifications (granted by default before Android 13) and the request for it. */
object PermissionState {
    /** read in composition through [composer] (the home passes its composer). */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun hasPermission(composer: Composer): Boolean =
        Build.VERSION.SDK_INT < 33 ||
            ContextCompat.checkSelfPermission(composer.consume(LocalContext), Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED

    /** the launcher that asks for it; [onResult] (may be null) gets whether it was granted. */
    @JvmStatic
    @Composable
    fun rememberRequest(onResult: kotlin.jvm.functions.Function1<Any?, Any?>?): ManagedActivityResultLauncher<String, Boolean> =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted -> onResult?.invoke(granted) }
}
