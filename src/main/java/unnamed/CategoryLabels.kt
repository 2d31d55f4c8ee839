package unnamed

/**
 * Names a kind of data the user may keep from the planner (kind 16, PlanningService's
 * "DATA THE USER KEEPS FROM YOU" list): its stored key in words, "screen_time" reads "screen time".
 */
class CategoryLabels(@JvmField val kind: Int) : (Any?) -> CharSequence {
    override fun invoke(category: Any?): CharSequence = (category as SharingTool).key.replace('_', ' ')
}
