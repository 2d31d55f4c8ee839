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
    /** The mode list's column aligns its cards at the start (RuleHelpersUi.modeList). */
    @JvmField val start: Any = Alignments.start
    /** The search's "no results" notice centres its column (EmptySearch). */
    @JvmField val centered: Any = Alignments.centerHorizontally
    @JvmField val contactIcon: ComposableHost = IconResource.content(-1240101, Icons.Filled.Person)
    @JvmField val planIcon: ComposableHost = IconResource.content(-1240102, HomeComponentsKt.plannerSparkleIcon.real)
    @JvmField val planSubtitleIcon: ComposableHost = IconResource.content(-1240103, Icons.Filled.Checklist)
}

/**
 * The search rows' text styles under SearchComposables' names: the theme typography's roles (the typography local
 * gives a ThemeColors, a TypeScale of TextStyle2s).
 */
val TypeScale.sectionLabel: TextStyle2 get() = labelLarge
val TypeScale.rowTitle: TextStyle2 get() = bodyLarge
val TypeScale.rowSubtitle: TextStyle2 get() = bodyMedium
val TypeScale.message: TextStyle2 get() = bodyMedium
