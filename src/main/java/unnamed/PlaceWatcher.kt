/*
 * In mode 1, the class loads a two-block binary list from the app's assets. openSource opens the
 * asset named by pollJobOrListPath through the context in ContextRegistry. readList then stores
 * the two blocks in the rules and exceptions fields under this object's lock and releases the
 * latch. In any other mode, getTintList turns a drawable id into a ColorStateList, checking fixed
 * ids first and then membership in the id tables. Each path casts the shared fields to its own
 * types, so the mode chosen at construction decides which path can run. Companion helpers apply a
 * color filter, build button tint lists and assemble a three-layer rating bar drawable.
 */
package unnamed

import android.content.Context
import android.content.res.AssetManager
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.util.Log
import com.example.plando.application.PlandoApplication
import com.sepamo.app.R
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.time.LocalDateTime
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import unnamed.AppCompatThemeColors as ThemeColors

/**
 * Holder used in two roles, picked by the constructor: the public suffix list loader (mode 1)
 * and the drawable tint tables (any other mode), where every field holds an array of drawable
 * ids. The weather rule watcher role is WeatherWatcher.
 */
class PlaceWatcher {
    /**
     * In mode 1 this is an AtomicBoolean that starts false. In other modes it is a table of text
     * field and share drawable ids.
     */
    @JvmField
    val appContextOrFlag: Any

    /**
     * In mode 1 this is a one-count latch that readList releases. In other modes it holds the ids
     * that getTintList maps to the colorControlNormal theme list.
     */
    @JvmField
    val repositoryOrLatch: Any

    /**
     * In mode 1 this stays null until readList stores the first block. In other modes it is an id
     * table.
     */
    @JvmField
    var settingsStateOrRules: Any? = null

    /**
     * In mode 1 this stays null until readList stores the second block. In other modes it is an id
     * table.
     */
    @JvmField
    var snapshotsOrExceptions: Serializable? = null

    /**
     * This is null in mode 1. In other modes it holds the ids that getTintList maps to
     * abc_tint_default.
     */
    @JvmField
    var scopeOrIds: Any? = null

    /**
     * In mode 1 this is the asset file name that openSource opens. In other modes it holds the
     * checkbox and radio button ids that map to abc_tint_btn_checkable.
     */
    @JvmField
    var pollJobOrListPath: Any? = null

    /**
     * Only the byte value 1 builds the latch and list path; every other value builds the id
     * tables. Calling openSource or readList on a table holder, or getTintList on a mode 1 holder,
     * throws ClassCastException.
     */
    constructor(mode: Byte) {
        when (mode.toInt()) {
            1 -> {
                appContextOrFlag = AtomicBoolean(false)
                repositoryOrLatch = CountDownLatch(1)
                pollJobOrListPath = "PublicSuffixDatabase.list"
            }
            else -> {
                appContextOrFlag = intArrayOf(
                    R.drawable.abc_textfield_search_default_mtrl_alpha,
                    R.drawable.abc_textfield_default_mtrl_alpha, R.drawable.abc_ab_share_pack_mtrl_alpha
                )
                repositoryOrLatch = intArrayOf(
                    R.drawable.abc_ic_commit_search_api_mtrl_alpha,
                    R.drawable.abc_seekbar_tick_mark_material, R.drawable.abc_ic_menu_share_mtrl_alpha,
                    R.drawable.abc_ic_menu_copy_mtrl_am_alpha, R.drawable.abc_ic_menu_cut_mtrl_alpha,
                    R.drawable.abc_ic_menu_selectall_mtrl_alpha, R.drawable.abc_ic_menu_paste_mtrl_am_alpha
                )
                settingsStateOrRules = intArrayOf(
                    R.drawable.abc_textfield_activated_mtrl_alpha,
                    R.drawable.abc_textfield_search_activated_mtrl_alpha,
                    R.drawable.abc_cab_background_top_mtrl_alpha, R.drawable.abc_text_cursor_material,
                    R.drawable.abc_text_select_handle_left_mtrl, R.drawable.abc_text_select_handle_middle_mtrl,
                    R.drawable.abc_text_select_handle_right_mtrl
                )
                snapshotsOrExceptions = intArrayOf(
                    R.drawable.abc_popup_background_mtrl_mult, R.drawable.abc_cab_background_internal_bg,
                    R.drawable.abc_menu_hardkey_panel_mtrl_mult
                )
                scopeOrIds = intArrayOf(R.drawable.abc_tab_indicator_material, R.drawable.abc_textfield_search_material)
                pollJobOrListPath = intArrayOf(
                    R.drawable.abc_btn_check_material, R.drawable.abc_btn_radio_material,
                    R.drawable.abc_btn_check_material_anim, R.drawable.abc_btn_radio_material_anim
                )
            }
        }
    }

    /**
     * The AssetManager comes through ContextRegistry.holder. If the holder, context or assets is
     * missing, the method reports through ErrorHelper.fail and returns null if that call returns.
     * A null Build.FINGERPRINT selects the unit-test message. On success, the asset stream is
     * wrapped with a new IoTimeout.
     */
    @Throws(IOException::class)
    fun openSource(): StreamSource? {
        val holder = ContextRegistry.holder
        val context = holder?.context
        val assets: AssetManager? = context?.assets
        if (assets == null) {
            if (Build.FINGERPRINT == null) {
                ErrorHelper.fail("Platform applicationContext not initialized. Possibly running Android unit test without Robolectric. Android tests should run with Robolectric and call OkHttp.initialize before test")
                return null
            }
            ErrorHelper.fail("Platform applicationContext not initialized. Startup Initializer possibly disabled, call OkHttp.initialize before test.")
            return null
        }
        // This cast only holds in mode 1, where the field is a String.
        val stream: InputStream = assets.open(pollJobOrListPath as String)
        return StreamSource(stream, IoTimeout())
    }

    /**
     * The stream holds two blocks, each an Int length followed by that many bytes. For example, a
     * stream beginning with length 3 yields 3 rule bytes, then another length and that many
     * exception bytes.
     */
    @Throws(IOException::class)
    fun readList() {
        // The finally block counts the latch down on failure as well as on success, so a waiting
        // thread is released either way. After waking, it cannot assume the fields were filled.
        try {
            val source = BufferedStreamSource(openSource())
            val rules: ByteSequence
            val exceptionRules: ByteSequence
            // use closes the source even when a read throws. Both vals are assigned inside it, so
            // both are set when it returns normally.
            source.use {
                rules = it.readBytes(it.readInt().toLong())
                exceptionRules = it.readBytes(it.readInt().toLong())
            }
            // Both fields are written inside one monitor block, so a reader that also locks this
            // object sees both blocks from the same read.
            synchronized(this) {
                settingsStateOrRules = rules
                snapshotsOrExceptions = exceptionRules
            }
        } finally {
            (repositoryOrLatch as CountDownLatch).countDown()
        }
    }

    /**
     * Fixed ids are checked first, then the id tables. The two spinner ids skip the tables and get
     * abc_tint_spinner. An id that matches nothing gives null. For example,
     * abc_btn_colored_material yields createButtonTint with the colorAccent theme color.
     */
    fun getTintList(context: Context, resId: Int): ColorStateList? {
        if (resId == R.drawable.abc_edit_text_material) {
            return ColorLists.load(context, R.color.abc_tint_edittext)
        }
        if (resId == R.drawable.abc_switch_track_mtrl_alpha) {
            return ColorLists.load(context, R.color.abc_tint_switch_track)
        }
        if (resId == R.drawable.abc_switch_thumb_material) {
            // The thumb list has three entries in the order disabled, checked, default.
            // ColorStateList takes the first state set that matches, so the empty set must come
            // last.
            val states = arrayOfNulls<IntArray>(3)
            val colors = IntArray(3)
            val thumbColors = ThemeColors.themeColorList(context, R.attr.colorSwitchThumbNormal)
            // A stateful theme list supplies its own disabled and default colors. Otherwise, the
            // disabled color comes from disabledThemeColor and the default from the plain theme
            // color. The checked color is colorControlActivated in both cases.
            if (thumbColors != null && thumbColors.isStateful) {
                states[0] = ThemeColors.DISABLED_STATES
                colors[0] = thumbColors.getColorForState(states[0], 0)
                states[1] = ThemeColors.CHECKED_STATES
                colors[1] = ThemeColors.themeColor(context, R.attr.colorControlActivated)
                states[2] = ThemeColors.EMPTY_STATES
                colors[2] = thumbColors.defaultColor
            } else {
                states[0] = ThemeColors.DISABLED_STATES
                colors[0] = ThemeColors.disabledThemeColor(context, R.attr.colorSwitchThumbNormal)
                states[1] = ThemeColors.CHECKED_STATES
                colors[1] = ThemeColors.themeColor(context, R.attr.colorControlActivated)
                states[2] = ThemeColors.EMPTY_STATES
                colors[2] = ThemeColors.themeColor(context, R.attr.colorSwitchThumbNormal)
            }
            return ColorStateList(states, colors)
        }
        if (resId == R.drawable.abc_btn_default_mtrl_shape) {
            return createButtonTint(context, ThemeColors.themeColor(context, R.attr.colorButtonNormal))
        }
        if (resId == R.drawable.abc_btn_borderless_material) {
            // Borderless buttons use 0 as the base color, so pressed and focused become the
            // highlight composited over 0.
            return createButtonTint(context, 0)
        }
        if (resId == R.drawable.abc_btn_colored_material) {
            return createButtonTint(context, ThemeColors.themeColor(context, R.attr.colorAccent))
        }
        // Every non-spinner id reaches the table lookups in this fixed order, so an id listed in
        // more than one table takes the first match.
        if (resId != R.drawable.abc_spinner_mtrl_am_alpha && resId != R.drawable.abc_spinner_textfield_background_material) {
            if (containsResId(repositoryOrLatch as IntArray, resId)) {
                return ThemeColors.themeColorList(context, R.attr.colorControlNormal)
            }
            if (containsResId(scopeOrIds as IntArray, resId)) {
                return ColorLists.load(context, R.color.abc_tint_default)
            }
            if (containsResId(pollJobOrListPath as IntArray, resId)) {
                return ColorLists.load(context, R.color.abc_tint_btn_checkable)
            }
            if (resId == R.drawable.abc_seekbar_thumb_material) {
                return ColorLists.load(context, R.color.abc_tint_seek_thumb)
            }
            return null
        }
        return ColorLists.load(context, R.color.abc_tint_spinner)
    }

    companion object {
        /**
         * mutate keeps the filter from reaching other drawables that share the same constant
         * state. A null mode falls back to DrawableTinting.DEFAULT_MODE. The filter is fetched
         * from TintResources while holding the DrawableTinting class lock.
         */
        @JvmStatic
        fun applyTint(drawable: Drawable, color: Int, mode: PorterDuff.Mode?) {
            val wrapped = drawable.mutate()
            var tintMode = mode
            if (tintMode == null) {
                tintMode = DrawableTinting.DEFAULT_MODE
            }
            val filter: PorterDuffColorFilter = synchronized(DrawableTinting::class.java) {
                TintResources.colorFilterFor(color, tintMode)
            }
            wrapped.colorFilter = filter
        }

        /**
         * This is a linear scan that returns on the first equal entry. An empty array gives false.
         */
        @JvmStatic
        fun containsResId(ids: IntArray, value: Int): Boolean {
            for (resId in ids) {
                if (resId == value) return true
            }
            return false
        }

        /**
         * The four states are listed in match order: disabled, pressed, focused, default. Pressed
         * and focused get the same color, colorControlHighlight composited over baseColor. The
         * disabled color ignores baseColor and comes from the disabled colorButtonNormal.
         */
        @JvmStatic
        fun createButtonTint(context: Context, baseColor: Int): ColorStateList {
            val colors = IntArray(4)
            val highlight = ThemeColors.themeColor(context, R.attr.colorControlHighlight)
            colors[0] = ThemeColors.disabledThemeColor(context, R.attr.colorButtonNormal)
            val states = arrayOfNulls<IntArray>(4)
            states[0] = ThemeColors.DISABLED_STATES
            states[1] = ThemeColors.PRESSED_STATES
            val pressed = ColorMixer.composite(highlight, baseColor)
            states[2] = ThemeColors.FOCUSED_STATES
            val focused = ColorMixer.composite(highlight, baseColor)
            states[3] = ThemeColors.EMPTY_STATES
            colors[1] = pressed
            colors[2] = focused
            colors[3] = baseColor
            return ColorStateList(states, colors)
        }

        /**
         * The result has three layers tagged background, secondaryProgress and progress. A star
         * that is already a BitmapDrawable of exactly size by size pixels is reused; any other
         * drawable is drawn into a new ARGB_8888 bitmap of that size. For example, with size 48
         * and a 48 by 48 star bitmap, no new bitmap is created.
         */
        @JvmStatic
        fun createRatingDrawable(
            tintResources: TintResources,
            context: Context,
            sizeId: Int
        ): LayerDrawable {
            val size = context.resources.getDimensionPixelSize(sizeId)
            val star = tintResources.getDrawable(context, R.drawable.abc_star_black_48dp)
            val halfStar = tintResources.getDrawable(context, R.drawable.abc_star_half_black_48dp)
            val background: BitmapDrawable
            val progress: BitmapDrawable
            if (star is BitmapDrawable && star.intrinsicWidth == size && star.intrinsicHeight == size) {
                background = star
                // progress gets its own BitmapDrawable, so setting its tile mode below leaves the
                // background layer untouched.
                progress = BitmapDrawable(star.bitmap)
            } else {
                val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                star.setBounds(0, 0, size, size)
                star.draw(canvas)
                background = BitmapDrawable(bitmap)
                progress = BitmapDrawable(bitmap)
            }
            // Horizontal repeat makes the progress layer tile the star across its bounds when they
            // are wider than one bitmap.
            progress.tileModeX = Shader.TileMode.REPEAT
            val secondary: BitmapDrawable
            // The half star goes through the same reuse-or-redraw test but keeps the default tile
            // mode.
            if (halfStar is BitmapDrawable && halfStar.intrinsicWidth == size && halfStar.intrinsicHeight == size) {
                secondary = halfStar
            } else {
                val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                halfStar.setBounds(0, 0, size, size)
                halfStar.draw(canvas)
                secondary = BitmapDrawable(bitmap)
            }
            val layers = LayerDrawable(arrayOf<Drawable>(background, secondary, progress))
            layers.setId(0, android.R.id.background)
            layers.setId(1, android.R.id.secondaryProgress)
            layers.setId(2, android.R.id.progress)
            return layers
        }
    }
}
