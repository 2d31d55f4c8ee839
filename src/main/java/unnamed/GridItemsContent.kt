package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState

/**
 * The grid of a content form's options (ContentCardSections variant 7, kind 0: the website card's heights): one chip per
 * option, in dp, the selected one on; a tap selects it.
 */
class GridItemsContent(val options: List<*>, val selection: MutableState<Any?>, val kind: Byte) : Fn1 {
    override fun invoke(scope: Any?): Any {
        (scope as LazyGridScope).items(options) { option ->
            FilterChip(selection.value == option, { selection.value = option }, { Text("$option dp") })
        }
        return Unit
    }
}
