package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Checklist
import androidx.compose.material.icons.filled.Person

/**
 * The search rows' fixed pieces (SearchComposables): the row and text-column arrangements, and the icon contents of
 * the contact rows, the planner row (the home's Plan sparkle) and the plan rows (material Filled icons).
 */
object UiConstants {
    @JvmField val arrangeStart: Any = Arrangements.start
    @JvmField val arrangeTop: Any = Arrangements.top
    @JvmField val contactIcon: ComposableHost = IconResource.content(-1240101, Icons.Filled.Person)
    @JvmField val planIcon: ComposableHost = IconResource.content(-1240102, HomeComponentsKt.plannerSparkleIcon.real)
    @JvmField val planSubtitleIcon: ComposableHost = IconResource.content(-1240103, Icons.Filled.Checklist)
}

/** The search rows' text styles under SearchComposables' names: the material3 typography roles they stand for. */
val androidx.compose.material3.Typography.sectionLabel: androidx.compose.ui.text.TextStyle get() = labelLarge
val androidx.compose.material3.Typography.rowTitle: androidx.compose.ui.text.TextStyle get() = bodyLarge
val androidx.compose.material3.Typography.rowSubtitle: androidx.compose.ui.text.TextStyle get() = bodyMedium
val androidx.compose.material3.Typography.message: androidx.compose.ui.text.TextStyle get() = bodyMedium
