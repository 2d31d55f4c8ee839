@file:JvmName("PermissionLocalsKt")

package unnamed

import androidx.compose.runtime.CompositionLocal

/** PermissionScreen's router local as the settings screen reads it: requestPermission(capability). */
@Suppress("UNCHECKED_CAST")
val LocalPermissionRequest: CompositionLocal<(PermissionCapability) -> Unit>
    get() = PermissionScreen.LOCAL_REQUEST as CompositionLocal<(PermissionCapability) -> Unit>

/** PermissionScreen's grant count: reading it recomposes the reader when a grant may have changed. */
val LocalPermissionRefresh: CompositionLocal<*>
    get() = PermissionScreen.LOCAL_GRANT_COUNT

/**
 * PermissionScreen's locals as the search screen reads them: the request router, the second router (the search
 * hands it the tier that voice needs, for a purchase prompt) and the grant count, which its load effect is keyed on.
 */
object PermissionLocals {
    @JvmField val permissionRequester = PermissionScreen.LOCAL_REQUEST
    @JvmField val upgradeRequester = PermissionScreen.LOCAL_SECONDARY_REQUEST
    @JvmField val resumeCounter = PermissionScreen.LOCAL_GRANT_COUNT
}
