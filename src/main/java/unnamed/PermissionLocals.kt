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
