/*
 * Wraps one Context to reach the device's contacts and calendar providers, location, fonts and a
 * place-tracking service. Each entry point checks its runtime permission first. When a check or
 * lookup fails, it returns an empty list, null or a result value instead of throwing. The suspend
 * methods run provider and location work on Dispatchers.IO. Calendar insertion falls back to
 * findWritableCalendarId when the draft names no calendar. createTypeface reuses a thread-local
 * Paint from FontPaintCache and clears that paint's variation settings before each use.
 */
package unnamed

import android.Manifest
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.os.Handler
import android.os.Build
import android.provider.CalendarContract
import android.provider.ContactsContract
import android.util.Log
import android.util.TypedValue
import androidx.compose.ui.text.font.ResourceFont as FontResource
import androidx.compose.ui.unit.Density as densityOf
import androidx.core.content.ContextCompat as PermissionHelper
import com.example.plando.application.services.places.PlaceTrackingService
import java.util.TimeZone
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.CalendarDraft as CalendarEventRequest

class ContactsCalendarReader : ContactsSource {
    val context: Context

    constructor(context: Context, marker: Short) {
        this.context = context
    }

    // Kinds 2 and 3 keep the given context; all other kinds keep its application context.
    constructor(context: Context, kind: Byte) {
        this.context = when (kind.toInt()) {
            2 -> context
            3 -> context
            4 -> context.applicationContext
            else -> context.applicationContext
        }
    }

    /** Contacts whose name matches, each with the uri's channel (a number or an address), best three first (ContentCoroutine kind 1). */
    @Suppress("UNCHECKED_CAST")
    override suspend fun findContacts(name: String, uri: Uri): List<ContactChannel> =
        if (PermissionHelper.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) emptyList()
        else withContext(Dispatchers.IO, ContentCoroutine(name, uri, this, null, 1.toByte()) as suspend CoroutineScope.() -> List<ContactChannel>)

    suspend fun queryContacts(query: String, uri: Uri): List<String> {
        // The trimmed term is appended as the last path segment of the caller's uri, so the uri
        // must accept a filter segment. Only the first column is read, and rows with a null name
        // are skipped.
        val term = query.trim()

        // A blank or whitespace-only query returns an empty list without touching the provider.
        if (term.isEmpty() || PermissionHelper.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            return emptyList()
        }

        return withContext(Dispatchers.IO) {
            context.contentResolver.query(
                uri.buildUpon().appendPath(term).build(),
                arrayOf(ContactsContract.Contacts.DISPLAY_NAME),
                null,
                null,
                null
            )?.use { c ->
                buildList<String> {
                    while (c.moveToNext()) c.getString(0)?.let { add(it) }
                }
            } ?: emptyList()
        }
    }

    suspend fun fetchLocation(): LocateResult {
        val app = context
        // Either fine or coarse location permission is enough; without both, PermissionMissing is
        // returned.
        if (PermissionHelper.checkSelfPermission(
                app,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED  &&  PermissionHelper.checkSelfPermission(
            app,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED
        ) return PermissionMissing

        val point = withContext(Dispatchers.IO) {
            // This calls the overload that takes a context, with a 4000 ms timeout. A null point
            // maps to Unavailable instead of coordinates.
            fetchLocation(app, timeoutMs = 4000L)
        }
        return if (point != null) Coords(lat = point.latitude, lon = point.longitude) else Unavailable
    }

    fun insertCalendarEvent(event: CalendarEventRequest): Long? {
        val app = context
        val granted = PermissionHelper.checkSelfPermission(
            app,
            Manifest.permission.WRITE_CALENDAR
        ) == PackageManager.PERMISSION_GRANTED
        // A blank title or a non-positive duration returns null before any provider call; for
        // example, start 1000 and end 1000 is rejected.
        if ( granted==false || event.title.isBlank() || event.endMillis<=event.startMillis) return null
        // An explicit calendarId wins. Otherwise the first contributor-level calendar is used, and
        // with neither the method returns null.
        val calId = event.calendarId ?: findWritableCalendarId(app) ?: return null
        return runCatching {
            val values = ContentValues().apply {
                put(CalendarContract.Events.CALENDAR_ID, calId)
                put(CalendarContract.Events.TITLE, event.title)
                put(CalendarContract.Events.DTSTART, event.startMillis)
                put(CalendarContract.Events.DTEND, event.endMillis)
                // The event is stored in the device's current default time zone.
                put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
                if (event.location != null) put(CalendarContract.Events.EVENT_LOCATION, event.location)
                if (event.description != null) put(CalendarContract.Events.DESCRIPTION, event.description)
            }
            // The new row id is parsed from the returned uri. A null uri gives null, and a thrown
            // exception is logged and also gives null.
            app.contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)
                ?.let { ContentUris.parseId(it) }
        }
            .onFailure { Log.w("CalendarWriter", "insert failed: ${it.message}") }
            .getOrNull()
    }

    private fun findWritableCalendarId(app: Context): Long? = runCatching {
        val proj = arrayOf(
            CalendarContract.Calendars._ID,
            CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL
        )
        app.contentResolver.query(CalendarContract.Calendars.CONTENT_URI, proj, null, null, null)
            ?.use {
            while (it.moveToNext()) {
                // Returns the first calendar, in provider order, whose access level is at least
                // contributor. A failed query also yields null through runCatching.
                if (it.getInt(1) >= CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR ) return@use it.getLong(0)
            }
            null
        }
    }.getOrNull()

    fun createTypeface(className: FontResource?): Typeface? {
        if (className == null) return null
        // A restricted context yields null without loading the font, as does a failed load.
        val tf: Typeface = (if (context.isRestricted) null
            else FontResources.loadFont(context, className.resId, TypedValue(), 0, null, false)) ?: return null

        val axes = className.variationSettings.settings
        // With no variation axes, the loaded typeface is returned unchanged and the shared paint
        // is not touched.
        if (axes.isEmpty()) return tf

        // The Paint is created lazily once per thread and then reused.
        val paint = FontPaintCache.paint.get() ?: Paint().also { FontPaintCache.paint.set(it) }
        // Settings left on this thread's paint by an earlier call are cleared before the new
        // typeface is set.
        paint.setFontVariationSettings(null as String?)
        paint.setTypeface(tf)

        val density = densityOf(context)
        val value =
            if (Build.VERSION.SDK_INT >= 31 && context.resources.configuration.fontWeightAdjustment != Int.MAX_VALUE)
                context.resources.configuration.fontWeightAdjustment else 0

        val settings =
            if (value != 0) {
                var hasMatched = false
                var output = ""
                for (i in axes.indices) {
                    val axis = axes[i]
                    // Only the wght axis is shifted by the adjustment, clamped to 1..1000. For
                    // example, wght 700 with adjustment 400 gives 1000.0, while other axes keep
                    // their values.
                    val (axTag, axValue) = if (axis.tag == "wght") {
                        hasMatched = true

                        val value1 =
                            axis.value + value
                        val up = value1.coerceIn(1f, 1000f)
                        axis.tag to up
                    } else  axis.tag to axis.value
                    if (i != 0) output = "$output,"
                    axTag.let { tag ->
                        output = "$output'$tag' $axValue"
                    }
                }
                // No weight axis given: append one carrying the adjusted default weight.
                if (hasMatched == false) {
                    // When the axes lack wght, the adjustment is applied to a base of 400. For
                    // example, adjustment 300 produces 'wght' 700.0.
                    val value1 =
                        value + 400f
                    val up = value1.coerceIn(1f, 1000f)
                    if (axes.isNotEmpty()) output = "$output,"
                    output = "${output}'wght' $up"
                }
                output
            } else axes.joinToString(transform = AxisSettingFormatter(density))

        paint.setFontVariationSettings(settings)
        // The result is the typeface the paint holds after the variation settings are applied.
        return paint.typeface
    }

    fun searchContacts(query: String): List<DeviceContact> {
        val app = context
        val granted = PermissionHelper.checkSelfPermission(
            app,
            Manifest.permission.READ_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED
        if ( granted==false) return emptyList()

        return run {
            val q = query.trim()
            if (q.isEmpty()) emptyList<DeviceContact>()
            else {
                val filterUri =
                    ContactsContract.Contacts.CONTENT_FILTER_URI.buildUpon().appendPath(q).build()
                val proj = arrayOf(
                    ContactsContract.Contacts._ID,
                    ContactsContract.Contacts.LOOKUP_KEY,
                    ContactsContract.Contacts.DISPLAY_NAME,
                    ContactsContract.Contacts.HAS_PHONE_NUMBER
                )
                val r = runCatching {
                    val c = app.contentResolver.query(filterUri, proj, null, null, null)
                        ?: return@runCatching emptyList<DeviceContact>()
                    c.use {
                        // At most five contacts are returned, and the list is presized to the
                        // smaller of the row count and five.
                        val capacity = min(it.count, 5)
                        buildList(capacity) {
                            while (it.moveToNext() && (size < 5)) {
                                val id = it.getLong(0)
                                // Rows with a null lookup key or a blank name are skipped and do
                                // not count toward the five.
                                val key = it.getString(1)?: continue
                                val name = it.getString(2)?.ifBlank { null }?: (continue)
                                val lookupUri = ContactsContract.Contacts.getLookupUri(id, key).toString()
                                // A phone lookup runs only when HAS_PHONE_NUMBER is positive. The
                                // email lookup below always runs, using the same helper with the
                                // Email content uri.
                                val phone = with(it.getInt(3) > 0) { if (this == false) null else ContactEventSource(context, 3).queryPhoneNumber(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, id)}
                                val email = ContactEventSource(context, 3).queryPhoneNumber(ContactsContract.CommonDataKinds.Email.CONTENT_URI, id)
                                val element = DeviceContact(name, key,
                                    lookupUri,
                                    phone, email)
                                add(element)
                            }
                        }
                    }
                }
                // Any failure while querying or building rows is logged and turns into an empty
                // list.
                r.getOrElse {
                    Log.w("ContactReader", "contacts query failed: ${it.message}"); emptyList()
                }

            }
        }
    }

    fun togglePlaceTracking(enable: Boolean): Boolean {
        val app = context
        // The tracking flag is written first, whichever branch follows.
        PlaceTrackingService.tracking = enable
        // When a running instance exists, ServiceTask kind 3 is posted to the Handler held in
        // store, and the method reports true.
        return PlaceTrackingService.instance?.let { service ->
            (PlaceTrackingService.store.value as Handler).post(ServiceTask(service, 3.toByte()))
            true
        }
            ?: if (enable) AuthStatusChecker.startService(app) else true
    }
}
