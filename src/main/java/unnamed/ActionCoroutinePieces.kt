package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

// The pieces ActionCoroutine kinds 22, 23 and 27 call, written from those calls. R8 gave them names
// that the build holds for other classes; each kind's comment says which.

/** R8's StepGraphController in kind 22: handles registered under a key, guarded by lock. */
object HandleRegistry {
    @JvmField val lock = Any()
    @JvmField val handles = LinkedHashMap<String, Any>()

    /** The keys registered when refresh last ran. */
    @JvmField val keys = MutableStateFlow<Set<String>>(emptySet())

    @JvmStatic fun refresh() {
        synchronized(lock) { keys.value = handles.keys.toSet() }
    }
}

/** R8's StateBox in kind 22 (the build's StateBox is a plain value box): holds the handle a key was registered with. */
class HandleBox {
    @JvmField var handle: Any? = null
}

/** R8's Payload in kind 23: a payload carrying one listed item's details. */
class DetailsPayload(@JvmField val details: ItemDetails)

/** One listed item, known by its id. */
class ItemDetails(@JvmField val id: String)

/** R8's FreezerIconSource in kind 23: finds the listed item that an id names. */
class ItemLookup {
    fun load(id: String, items: List<*>): Any? = items.firstOrNull { it is ItemDetails && it.id == id }
}

/** R8's ScopeKey in kind 23: the scope that holds the lookup. */
class IconScope(@JvmField val iconSource: ItemLookup)

/** R8's Flows in kind 27 (the build's Flows holds static helpers): a page view's state; submit asks for an address. */
class BrowserState {
    @JvmField val requested = MutableStateFlow<String?>(null)

    fun submit(url: String) {
        requested.value = url
    }
}

/** Kind 27's request: the address asked for. */
class PageRequest(@JvmField val value: String)
