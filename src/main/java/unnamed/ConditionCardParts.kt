package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sepamo.app.R

/*
 * The pieces of ConditionUtil.kt's condition card, its surface, the chip flow row and the icon button under the names
 * their calls use: the locals o80, the restart blocks x7, ip, fc and ua1 (the card's is i5 kind 11), the button's
 * content ec, the surface's content (lc's), the chips (c9 kind 6) and a condition's children.
 */

/**
 * The condition card's composition locals: a, what a chip of ChipFlowRow does with its item; b, the capability
 * request (PermissionScreen.LOCAL_REQUEST).
 */
object o80 {
    @JvmField
    val a = staticCompositionLocalOf<(Any?) -> Unit> { {} }

    @JvmField
    val b: LocalKey = PermissionScreen.LOCAL_REQUEST
}

/** The conditions a top-level condition's capabilities are gathered from: a group's children, else the condition itself. */
fun StyleNode.childList(): List<StyleNode> = when (this) {
    is AllOfNode -> children
    is AnyOfNode -> children
    else -> listOf(this)
}

/** ChipFlowRow's restart block when it returned early (no items). */
class x7(private val changed: Int, private val items: Collection<*>) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        ChipFlowRow(items, null, Composer.of(composer as androidx.compose.runtime.Composer), dr1.U(changed or 1))
        return Unit
    }
}

/** ChipFlowRow's restart block (kind 3). */
class ip(private val items: Collection<*>, private val modifier: qx2?, private val changed: Int, private val kind: Byte) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        ChipFlowRow(items, modifier, Composer.of(composer as androidx.compose.runtime.Composer), dr1.U(changed or 1))
        return Unit
    }
}

/** IconLabelButton's restart block (kind 2). */
class fc(private val icon: e32, private val label: String, private val onClick: () -> Unit, private val changed: Int, private val kind: Byte) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        IconLabelButton(dr1.U(changed or 1), onClick, Composer.of(composer as androidx.compose.runtime.Composer), icon, label)
        return Unit
    }
}

/** ConditionSurface's restart block. */
class ua1(
    private val onResolve: () -> Unit, private val modifier: qx2, private val onClick: (() -> Unit)?, private val missing: Capability?,
    private val alignment: c00?, private val content: ComposableHost, private val changed: Int, private val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        ConditionSurface(onResolve, modifier, onClick, missing, alignment, content,
            Composer.of(composer as androidx.compose.runtime.Composer), dr1.U(changed or 1), defaults)
        return Unit
    }
}

/** IconLabelButton's content (kind 2): the icon, with the label as its description. */
class ec(private val icon: e32, private val label: String, private val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        IconComposables.icon(icon, label, null, 0L, composer as androidx.compose.runtime.Composer, 0, 8)
        return Unit
    }
}

/** ChipFlowRow's chips (c9 kind 6): one chip an item, which hands its item to onAction. */
@Composable
fun ChipFlowItems(items: Collection<*>, onAction: (Any?) -> Unit) {
    for (item in items) {
        AssistChip(onClick = { onAction(item) }, label = { Text(if (item is Capability) stringResource(item.label) else item.toString()) })
    }
}

/**
 * ConditionSurface's content (lc): the card's content in a row with the given vertical alignment, then, while a
 * capability is missing, a button that names it and resolves it.
 */
@Composable
fun ConditionSurfaceContent(alignment: c00?, content: ComposableHost, missing: Capability?, onResolve: () -> Unit) {
    Row(Modifier.padding(12.dp), verticalAlignment = alignment ?: h12.r) {
        Box(Modifier.weight(1f)) { ComposableHost.call(content, this@Row, currentComposer, 0) }
        if (missing != null) {
            TextButton(onClick = onResolve) { Text(stringResource(R.string.cap_needed_one, stringResource(missing.label))) }
        }
    }
}
