package unnamed

/**
 * Names a kind of data the user may keep from the planner (kind 16, PlanningService's
 * "DATA THE USER KEEPS FROM YOU" list) through the first commit's ValueConverter of the same kind:
 * SCREEN_TIME reads "their screen-time statistics".
 */
class CategoryLabels(@JvmField val kind: Int) : (Any?) -> CharSequence {
    /** Kinds 14 and 15: what the user now lets the planner see, and what no longer (OcrPrePass's sharing notice). */
    constructor(kind: Byte) : this(kind.toInt())

    override fun invoke(category: Any?): CharSequence = ValueConverter(kind.toByte()).map(category) as CharSequence

    companion object {
        /** An app category's label (the usage form's category rows): ConditionUtil.categoryLabel. */
        @JvmStatic
        fun label(context: android.content.Context, category: Category): String = ConditionUtil.categoryLabel(context, category)

        /** A kind of place's label (the near-a-place condition's glance label): PlaceCategories.label. */
        @JvmStatic
        fun label(context: android.content.Context, category: PlaceId): String = PlaceCategories.label(context, category)
    }
}
