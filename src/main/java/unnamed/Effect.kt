package unnamed

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion

/** Semantics blocks of status texts (kind 7 the home's empty state, 9 the storage error): read out when they change. */
class Effect(@JvmField val kind: Byte) : ValueMapper {
    override fun map(value: Any?): Any {
        (value as SemanticsPropertyReceiver).liveRegion = LiveRegionMode.Polite
        return Unit
    }
}
