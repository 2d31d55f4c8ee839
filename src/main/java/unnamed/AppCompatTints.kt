package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.ResourceManagerInternal
import androidx.appcompat.widget.ThemeUtils
import androidx.core.graphics.ColorUtils

// appcompat's tint helpers under the names PlaceWatcher's drawable-tint role calls them by.

/** appcompat ThemeUtils: theme attribute colours and the view state sets tint lists are built from. */
object AppCompatThemeColors {
    @JvmField val DISABLED_STATES = intArrayOf(-android.R.attr.state_enabled)
    @JvmField val FOCUSED_STATES = intArrayOf(android.R.attr.state_focused)
    @JvmField val PRESSED_STATES = intArrayOf(android.R.attr.state_pressed)
    @JvmField val CHECKED_STATES = intArrayOf(android.R.attr.state_checked)
    @JvmField val EMPTY_STATES = IntArray(0)

    @JvmStatic fun themeColor(context: Context, attr: Int): Int = ThemeUtils.getThemeAttrColor(context, attr)

    @JvmStatic fun themeColorList(context: Context, attr: Int): ColorStateList? = ThemeUtils.getThemeAttrColorStateList(context, attr)

    @JvmStatic fun disabledThemeColor(context: Context, attr: Int): Int = ThemeUtils.getDisabledThemeAttrColor(context, attr)
}

/** AppCompatResources.getColorStateList. */
object ColorLists {
    @JvmStatic fun load(context: Context, resId: Int): ColorStateList? = AppCompatResources.getColorStateList(context, resId)
}

/** androidx.core ColorUtils.compositeColors (foreground over background). */
object ColorMixer {
    @JvmStatic fun composite(foreground: Int, background: Int): Int = ColorUtils.compositeColors(foreground, background)
}

/** The tint mode appcompat's drawable manager falls back to. */
object DrawableTinting {
    @JvmField val DEFAULT_MODE: PorterDuff.Mode = PorterDuff.Mode.SRC_IN
}

/** appcompat's ResourceManagerInternal: drawables by id, and its cached colour filters. */
class TintResources(@JvmField val real: ResourceManagerInternal = ResourceManagerInternal.get()) {
    fun getDrawable(context: Context, resId: Int): Drawable = real.getDrawable(context, resId)

    companion object {
        @JvmStatic fun colorFilterFor(color: Int, mode: PorterDuff.Mode?): PorterDuffColorFilter =
            ResourceManagerInternal.getPorterDuffColorFilter(color, mode)
    }
}
