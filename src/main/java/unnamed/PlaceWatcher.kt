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

/**
 * Holder used in three roles, picked by the constructor: the weather rule watcher
 * (application constructor), the public suffix list loader (mode 1) and the drawable
 * tint tables (any other mode), where every field holds an array of drawable ids.
 */
class PlaceWatcher {
    /**
     * In the watcher role this holds the application. For mode 1 it holds an AtomicBoolean
     * starting at false. Otherwise it holds the text field ids.
     */
    @JvmField
    val appContextOrFlag: Any

    /**
     * In the watcher role this holds the WeatherRepository. For mode 1 it holds a latch of count
     * one that readList always counts down. Otherwise it holds the ids tinted with
     * colorControlNormal.
     */
    @JvmField
    val repositoryOrLatch: Any

    /**
     * In the watcher role this holds the SettingsState that hears of match changes. For mode 1 it
     * holds the rules bytes once readList succeeds. Otherwise it holds the activated field and
     * handle ids.
     */
    @JvmField
    var settingsStateOrRules: Any? = null

    /**
     * In the watcher role this holds the snapshots keyed by place id. For mode 1 it holds the
     * exception rules bytes. Otherwise it holds the popup and panel background ids.
     */
    @JvmField
    var snapshotsOrExceptions: Serializable? = null

    /**
     * In the watcher role this holds the background scope the poll loop runs in. Otherwise it
     * holds the ids tinted with abc_tint_default.
     */
    @JvmField
    var scopeOrIds: Any? = null

    /**
     * In the watcher role this holds the current poll Job, null before the first registration. For
     * mode 1 it holds the asset path. Otherwise it holds the checkable button ids.
     */
    @JvmField
    var pollJobOrListPath: Any? = null

    constructor(appContext: PlandoApplication, repository: ForecastApi, settingsState: TriFunction) {
        appContextOrFlag = appContext
        repositoryOrLatch = repository
        settingsStateOrRules = settingsState
        snapshotsOrExceptions = LinkedHashMap<Any?, LocationSnapshot>()
        scopeOrIds = CoroutineScope(ScopeJobs.create() + AppDispatchers.background)
    }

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
     * Registering a place id again replaces its snapshot. The previous poll is cancelled before a
     * new one starts, so only one poll loop runs and a refresh follows about half a second after
     * each registration.
     */
    @Synchronized
    fun registerLocation(place: ResolvedNode, placeId: String) {
        (snapshotsOrExceptions as LinkedHashMap<Any?, LocationSnapshot>)[place.id] = LocationSnapshot(place, placeId)
        (pollJobOrListPath as Job?)?.cancel()
        pollJobOrListPath = (scopeOrIds as CoroutineScope).launch(block = PollingLambda(this, null, 1))
    }

    /**
     * The loop ends only when the scope stops being active. It waits 600000 ms, which is ten
     * minutes, between rounds.
     */
    suspend fun pollWeather() {
        delay(500L)
        while ((scopeOrIds as CoroutineScope).isActive) {
            // A failed refresh is only logged, and the loop still waits and tries again.
            val result = runCatching { refreshSnapshots() }
            result.exceptionOrNull()?.let { Log.w("WeatherWatcher", "weather poll failed", it) }
            delay(600000L)
        }
    }

    suspend fun refreshSnapshots() {
        // With the flag off nothing is fetched and every snapshot keeps its last match state.
        if (!FeatureFlags.isEnabled(Feature.Weather)) {
            return
        }
        // Places are grouped by their coordinates, cut to five decimals, so each spot is fetched once
        val groups = (snapshotsOrExceptions as LinkedHashMap<*, LocationSnapshot>).values.groupBy { snapshot ->
            val coordinates = snapshot.place.address?.coordinates
            // All places without coordinates share CurrentLocation, so they are fetched together.
            val location: WeatherLocation = if (coordinates == null) {
                CurrentLocation
            } else {
                // Truncation goes toward zero, not down. For example, 48.8566123 becomes 48.85661
                // and -2.3522219 becomes -2.35222.
                FixedLocation(
                    (coordinates.latitude * 100000.0).toLong() / 100000.0,
                    (coordinates.longitude * 100000.0).toLong() / 100000.0
                )
            }
            location
        }
        for ((location, placeSnapshots) in groups) {
            // A result that is not a WeatherForecast fails the cast inside runCatching and is
            // logged like a fetch error.
            val result = runCatching { fetchForecast(location) as WeatherForecast }
            result.exceptionOrNull()?.let {
                Log.w("WeatherWatcher", "failed to fetch weather snapshot for $location", it)
            }
            // When a group's fetch fails, its places are skipped and keep their previous match
            // state.
            val forecast = result.getOrNull() ?: continue
            // The time is read once per group, so every place in the group is judged against the
            // same moment.
            val now = LocalDateTime.now()
            for (snapshot in placeSnapshots) {
                val place = snapshot.place
                val conditions = place.conditions
                val window = place.window
                val span = place.span
                val samples: List<WeatherSample> = if (window == ForecastWindow.NOW) {
                    // This takes the last hourly entry at or before now. Its probability is used
                    // only within one hour of its time: an entry at 14:00 counts until just before
                    // 15:00, otherwise the probability is null.
                    val current = forecast.hourly.lastOrNull { !it.time.isAfter(now) }
                    val probability = current?.takeIf { it.time.plusHours(1L).isAfter(now) }?.probability
                    listOf(HourSample(forecast.temperature, forecast.condition, probability))
                } else {
                    val hours = ForecastFilter.hoursIn(forecast, window, span, now)
                    if (hours.isNotEmpty()) {
                        hours.map { HourSample(it.temperature, it.condition, it.probability) }
                    } else {
                        // Ordinal 2 falls back to today's daily entry and ordinal 3 to tomorrow's.
                        // Any other window with no hours gives no samples, and so no match.
                        when (window.ordinal) {
                            2 -> listOfNotNull(forecast.dayOf(now.toLocalDate())?.let {
                                DaySample(it.minTemperature, it.maxTemperature, it.condition, it.probability)
                            })
                            3 -> listOfNotNull(forecast.dayOf(now.toLocalDate().plusDays(1L))?.let {
                                DaySample(it.minTemperature, it.maxTemperature, it.condition, it.probability)
                            })
                            else -> emptyList()
                        }
                    }
                }
                // A place matches when at least one sample passes all three tests. An empty
                // condition set accepts any condition, and a null range or threshold always
                // passes. With a threshold set, a null probability fails.
                val matched = samples.any { sample ->
                    val conditionOk = conditions.isEmpty() || conditions.contains(sample.condition())
                    val range = place.temperatureRange
                    val rangeOk = if (range != null) sample.fitsRange(range) else true
                    val threshold = place.threshold
                    val thresholdOk = threshold == null ||
                        sample.probability().let { it != null && it >= threshold.minimum }
                    conditionOk && rangeOk && thresholdOk
                }
                // Settings hear only about changes, so rounds that repeat the same outcome stay
                // silent.
                if (matched != snapshot.matched) {
                    snapshot.matched = matched
                    (settingsStateOrRules as TriFunction).invoke(snapshot.place.id, matched, snapshot.placeId)
                }
            }
        }
    }

    suspend fun fetchForecast(location: WeatherLocation): Any? = when (location) {
        is FixedLocation -> WeatherApi.forecastAt(
            location.latitude, location.longitude, WeatherFetchLambda(this, null, 0)
        )
        CurrentLocation -> WeatherApi.forecastForCurrentLocation(
            LocationLookupLambda(this, null, 2), WeatherFetchLambda(this, null, 1)
        )
    }

    /**
     * Build.FINGERPRINT being null only picks which message is reported. If ErrorHelper.fail
     * returns, the caller gets null.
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
        // A missing asset makes open throw IOException.
        val stream: InputStream = assets.open(pollJobOrListPath as String)
        return StreamSource(stream, IoTimeout())
    }

    @Throws(IOException::class)
    fun readList() {
        try {
            val source = BufferedStreamSource(openSource())
            val rules: ByteSequence
            val exceptionRules: ByteSequence
            source.use {
                rules = it.readBytes(it.readInt().toLong())
                exceptionRules = it.readBytes(it.readInt().toLong())
            }
            // Both fields are set under the same lock, so a reader holding that lock sees either
            // the old pair or the new pair, never a mix.
            synchronized(this) {
                settingsStateOrRules = rules
                snapshotsOrExceptions = exceptionRules
            }
        } finally {
            (repositoryOrLatch as CountDownLatch).countDown()
        }
    }

    /**
     * Spinner ids are checked before the id tables, and ids found nowhere get null. The first
     * matching branch decides the result.
     */
    fun getTintList(context: Context, resId: Int): ColorStateList? {
        if (resId == R.drawable.abc_edit_text_material) {
            return ColorLists.load(context, R.color.abc_tint_edittext)
        }
        if (resId == R.drawable.abc_switch_track_mtrl_alpha) {
            return ColorLists.load(context, R.color.abc_tint_switch_track)
        }
        if (resId == R.drawable.abc_switch_thumb_material) {
            // State lists pick the first matching entry, so disabled wins over checked, and
            // EMPTY_STATES comes last as the catch-all.
            val states = arrayOfNulls<IntArray>(3)
            val colors = IntArray(3)
            val thumbColors = ThemeColors.themeColorList(context, R.attr.colorSwitchThumbNormal)
            if (thumbColors != null && thumbColors.isStateful) {
                states[0] = ThemeColors.DISABLED_STATES
                // A stateful thumb list supplies its own disabled color. Otherwise the disabled
                // color comes from the theme attribute.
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
            return createButtonTint(context, 0)
        }
        if (resId == R.drawable.abc_btn_colored_material) {
            return createButtonTint(context, ThemeColors.themeColor(context, R.attr.colorAccent))
        }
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

    /** The watcher role under the names ConditionScheduler uses. */
    val watched: MutableMap<Any?, LocationSnapshot>
        get() = snapshotsOrExceptions as LinkedHashMap<Any?, LocationSnapshot>
    var pollJob: Job?
        get() = pollJobOrListPath as Job?
        set(value) { pollJobOrListPath = value }
    val scope: CoroutineScope
        get() = scopeOrIds as CoroutineScope

    suspend fun refreshNow() = refreshSnapshots()

    fun watch(condition: ResolvedNode, planId: String) = registerLocation(condition, planId)

    companion object {
        @JvmStatic
        fun applyTint(drawable: Drawable, color: Int, mode: PorterDuff.Mode?) {
            // mutate keeps the filter from reaching other drawables that share the same constant
            // state.
            val wrapped = drawable.mutate()
            var tintMode = mode
            if (tintMode == null) {
                // A null mode falls back to DrawableTinting.DEFAULT_MODE.
                tintMode = DrawableTinting.DEFAULT_MODE
            }
            val filter: PorterDuffColorFilter = synchronized(DrawableTinting::class.java) {
                TintResources.colorFilterFor(color, tintMode)
            }
            wrapped.colorFilter = filter
        }

        @JvmStatic
        fun containsResId(ids: IntArray, value: Int): Boolean {
            for (resId in ids) {
                if (resId == value) return true
            }
            return false
        }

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
            // A star that is already a bitmap of exactly size by size is reused as is. Otherwise
            // it is drawn into a new ARGB_8888 bitmap of that size.
            if (star is BitmapDrawable && star.intrinsicWidth == size && star.intrinsicHeight == size) {
                background = star
                progress = BitmapDrawable(star.bitmap)
            } else {
                val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                star.setBounds(0, 0, size, size)
                star.draw(canvas)
                background = BitmapDrawable(bitmap)
                // In this branch the background and progress layers share one bitmap.
                progress = BitmapDrawable(bitmap)
            }
            // Repeating horizontally makes one star tile across the width of the progress layer.
            progress.tileModeX = Shader.TileMode.REPEAT
            val secondary: BitmapDrawable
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
            // The ids let a progress bar find each layer. The layer order sets the drawing order:
            // background at the bottom and progress on top.
            layers.setId(0, android.R.id.background)
            layers.setId(1, android.R.id.secondaryProgress)
            layers.setId(2, android.R.id.progress)
            return layers
        }
    }
}
