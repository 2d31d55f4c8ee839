/*
 * Each getter hands one Material Filled icon to IconResource.of and returns the result.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Link
import androidx.compose.material.icons.filled.OpenInBrowser
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.Settings

/** Icons of the search actions (material Filled icons). */
object LinkIcons {
    /** The content picker's website shortcut icon. */
    @JvmStatic fun websiteShortcutIcon(): IconResource = IconResource.of(Icons.Filled.Link)

    @JvmStatic fun openLinkIcon(): IconResource = IconResource.of(Icons.Filled.OpenInBrowser)
}

object PhoneIcons {
    @JvmStatic fun dialIcon(): IconResource = IconResource.of(Icons.Filled.Phone)
}

object SettingsIcons {
    @JvmStatic fun settingsIcon(): IconResource = IconResource.of(Icons.Filled.Settings)
}
