package unnamed

import java.util.concurrent.ConcurrentHashMap

/** The calendars list_calendars handed the model, by their opaque "cal_" id. */
class CalendarRegistry(@JvmField val kind: Int) {
    @JvmField
    val store = ConcurrentHashMap<String, CalendarEntry>()

    /** The "cal_" id of calendar [calendarId], given out the first time ([entry], or one holding just the id). */
    @Synchronized
    fun resolve(calendarId: Long, entry: CalendarEntry?): String {
        store.entries.firstOrNull { it.value.id == calendarId }?.let { return it.key }
        val id = String.format("cal_%04x", store.size + 1)
        store[id] = entry ?: CalendarEntry(calendarId)
        return id
    }
}

/** One device calendar behind a "cal_" id: its CalendarContract id. */
data class CalendarEntry(@JvmField val id: Long)
