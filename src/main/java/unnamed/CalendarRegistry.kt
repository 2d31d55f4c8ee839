package unnamed

import java.util.concurrent.ConcurrentHashMap

/** The calendars list_calendars handed the model, by their opaque "cal_" id. */
class CalendarRegistry(@JvmField val kind: Int) {
    @JvmField
    val store = ConcurrentHashMap<String, CalendarEntry>()
}

/** One device calendar behind a "cal_" id: its CalendarContract id. */
data class CalendarEntry(@JvmField val id: Long)
