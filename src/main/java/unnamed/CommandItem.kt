package unnamed

typealias IconVector = IconResource

/**
 * A command row of the search: [selected] runs it when the query is submitted, [dismissOnRun]
 * closes the search after [action] ran.
 */
class CommandItem(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val subtitle: String?,
    @JvmField val icon: IconResource,
    @JvmField val action: Function0<*>,
    @JvmField val selected: Boolean = false,
    @JvmField val dismissOnRun: Boolean = true,
)
