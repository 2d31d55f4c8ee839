package unnamed

/** androidx ModifierNodeElement under the files' name (only Kotlin files use it). */
typealias ModifierNodeElement2<N> = androidx.compose.ui.node.ModifierNodeElement<N>
