package unnamed

/** The key PlanningService.createSession gives a new session. */
typealias OcrSessionResult = PlannerTextValue

/**
 * One finished planner turn (OcrPrePass): its [outcome], the web sources its replies cite ([items]) and the calendar
 * events its tools staged ([drafts]), which MultiStepCoroutine shows after the outcome.
 */
data class TurnResult(val outcome: PlanOutcome, val items: List<Any?>, val drafts: List<CalendarEventProposal>)

/** Puts each change notice of a turn on a line of its own: "- notice" (OcrPrePass). */
class ListItemFormatter(@JvmField val kind: Byte) : (String) -> CharSequence {
    override fun invoke(notice: String): CharSequence = "- $notice"
}

/** A reply of steps, whose image steps a turn's OCR fills in (OcrPrePass); the planner's parser gives none yet. */
data class StepsReply(val headline: String?, val steps: List<Any?>, val cards: List<Any?>, val checks: List<Any?>) : PlanOutcome

/** A step that shows attached picture [number] with its [caption], the [text] read from it, its [refs] and [figures] (OcrFigure). */
data class ImageStep(val caption: String?, val text: String, val number: Int, val refs: List<Any?>, val figures: List<Any?>)
