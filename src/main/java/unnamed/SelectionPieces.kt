package unnamed

// The pieces of UiUtilKt.kt's processSelection (a step's item is chosen: the items its option offers, or the user's own,
// go into the step, and the item leaves it) and mergeSuggestionItems (an updated plan keeps the labelled alarm entries of
// the plan it replaces). Nothing calls either yet; each piece is written from its calls there.

/** A step's alternatives: its items (Plan.findStepWithId finds a step by an item's id). */
@Suppress("UNCHECKED_CAST")
val Line.alternatives: List<Span>
    get() = spans as List<Span>

/** A step's extra: its condition tree, whose leaves hold its alarm entries. */
val Line.extra: StyleNode?
    get() = condition

/** What choosing an item applies: the items it puts in its step. */
open class OptionConfig(@JvmField val items: List<Span>)

/** An option whose items a user's own (an OptionOverride) may replace. */
class StyleNodeA(items: List<Span>) : OptionConfig(items)

/** A user's own items for an option. */
class OptionOverride(@JvmField val items: List<Span>)

/** The items (by id) a user picked of an option; an empty pick takes them all. */
class SelectionInput(@JvmField val ids: Set<String>)

/** An item of a step that offers an option to choose. */
class OptionItem(@JvmField val itemId: String, @JvmField val config: OptionConfig) : Span() {
    override fun getId(): String = itemId
}

/** The option an item offers, or null for an item that offers none. */
fun toOptionConfig(item: Span): OptionConfig? = (item as? OptionItem)?.config

private fun pick(items: List<Span>, input: SelectionInput): List<Span> =
    if (input.ids.isEmpty()) items else items.filter { it.id in input.ids }

/** The option's items the user picked, or null when the pick leaves none. */
fun resolveEntries(config: OptionConfig, input: SelectionInput): List<Span>? = pick(config.items, input).ifEmpty { null }

/** The user's own items, as picked. */
fun resolveEntries(override: OptionOverride, input: SelectionInput): List<Span> = pick(override.items, input)

/** What binding items to a step gave: the plans to publish. */
sealed class BindResult(@JvmField val payload: List<Plan>)

/** Nothing to add: the plans as they were. */
class SkippedBind(payload: List<Plan>) : BindResult(payload)

/** The items were added to the step. */
class AppliedBind(payload: List<Plan>) : BindResult(payload)

object ScrollItems {
    /** [plans] with [entries] added to the items of [step] (those it lacks), in every plan holding that step. */
    @JvmStatic
    fun bind(plans: List<Plan>, step: Line, entries: List<Span>): BindResult {
        val added = entries.filter { entry -> step.alternatives.none { it.id == entry.id } }
        if (added.isEmpty()) return SkippedBind(plans)
        return AppliedBind(plans.map { plan ->
            @Suppress("UNCHECKED_CAST")
            val steps = plan.steps as List<Line>
            if (steps.none { it.id == step.id }) plan
            else plan.copy(steps = steps.map { if (it.id == step.id) Line.copy(it, null, null, null, it.alternatives + added, 7) else it })
        })
    }
}

/** Supplies a step's new items (kind 9). */
class ListSupplier(@JvmField val list: List<Span>, @JvmField val kind: Byte) : () -> List<Span> {
    override fun invoke(): List<Span> = list
}

/**
 * A plan's change: kind 2 records a user's override on the option item of that id (its option becomes the user's
 * items); kind 3 gives a step the items its supplier holds.
 */
class PlanTransform private constructor(@JvmField val target: Any?, @JvmField val value: Any?, @JvmField val kind: Byte) :
    (Any?) -> Any? {
    constructor(itemId: String, override: OptionOverride?, kind: Byte) : this(itemId as Any?, override, kind)

    constructor(step: Line, items: ListSupplier, kind: Byte) : this(step as Any?, items, kind)

    override fun invoke(value: Any?): Any? {
        val plan = value as Plan
        @Suppress("UNCHECKED_CAST")
        val steps = plan.steps as List<Line>
        return when (kind.toInt()) {
            2 -> {
                val override = this.value as? OptionOverride ?: return plan
                plan.copy(steps = steps.map { step ->
                    Line.copy(step, null, null, null, step.alternatives.map {
                        if (it is OptionItem && it.itemId == target) OptionItem(it.itemId, StyleNodeA(override.items)) else it
                    }, 7)
                })
            }
            else -> {
                val stepId = (target as Line).id
                plan.copy(steps = steps.map { if (it.id == stepId) Line.copy(it, null, null, null, (this.value as ListSupplier)(), 7) else it })
            }
        }
    }
}

/** An alarm entry's label: its step's name and its own. */
class AlarmLabel(@JvmField val title: String, @JvmField val subtitle: String)

/** How often and within which bounds an alarm entry fires; all zero or less is unset. */
class EntryRange(@JvmField val count: Int, @JvmField val lower: Int, @JvmField val upper: Int)

/**
 * An alarm entry of a step's condition tree (a leaf): its key, the source it was labelled from (null if none), its
 * range and its label.
 */
class AlarmEntry(@JvmField val key: String, @JvmField val sourceId: String?, @JvmField val range: EntryRange, @JvmField val label: String) :
    StyleNode() {
    override fun getName(): String = key
}

/** The alarm entries of [step]'s condition tree, each with its label, in tree order. */
fun collectAlarmEntries(step: Line): List<Pair<AlarmLabel, AlarmEntry>> =
    step.extra?.flatten()?.filterIsInstance<AlarmEntry>()?.map { AlarmLabel(step.name, it.label) to it } ?: emptyList()

/** Text as labels are matched: trimmed, lower case, single spaces. */
fun normalize(text: String): String = text.trim().lowercase().replace(Regex("\\s+"), " ")

/** Puts the previous entry in place of each alarm entry whose key it maps (kind 1). */
class KeyRemapper(@JvmField val mapping: Map<String, AlarmEntry>, @JvmField val kind: Byte) : ValueMapper {
    override fun map(value: Any?): Any? = if (value is AlarmEntry) mapping[value.key] ?: value else value
}

/** The tree with each node mapped by [mapper], children first. */
fun mapLeaves(extra: StyleNode, mapper: ValueMapper): StyleNode = extra.transform(mapper)
