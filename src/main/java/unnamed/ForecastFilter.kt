package unnamed

import java.time.LocalDateTime

/** The forecast hours a Weather condition's window covers. */
object ForecastFilter {
    /**
     * NEXT_HOURS: from now for span.hours (3 when unset); TODAY and TOMORROW: that day, within the
     * span's start and end times when set; BETWEEN: the span's date (today when unset) between its
     * times. Other windows cover no hours.
     */
    fun hoursIn(forecast: ForecastData, window: Phase, span: ForecastSpan?, now: LocalDateTime): List<HourlyEntry> {
        val (from, to) = when (window) {
            Phase.NEXT_HOURS -> now to now.plusHours((span?.hours ?: 3).toLong())
            Phase.TODAY, Phase.TOMORROW, Phase.BETWEEN -> {
                val day = when (window) {
                    Phase.TODAY -> now.toLocalDate()
                    Phase.TOMORROW -> now.toLocalDate().plusDays(1L)
                    else -> span?.date?.date ?: now.toLocalDate()
                }
                val start = span?.startTime?.let { day.atTime(it.time) } ?: day.atStartOfDay()
                val end = span?.endTime?.let { day.atTime(it.time) } ?: day.plusDays(1L).atStartOfDay()
                // Today's hours that have passed are left out.
                maxOf(start, if (window == Phase.TODAY) now.withMinute(0).withSecond(0).withNano(0) else start) to end
            }
            else -> return emptyList()
        }
        return forecast.hourly.filterIsInstance<HourlyEntry>().filter { !it.time.isBefore(from) && it.time.isBefore(to) }
    }
}
