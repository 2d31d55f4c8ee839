package unnamed

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap

/*
 * The condition tree's chips (AppConditionUtil.kt) under the names their calls use: the row's click (ik0) and the
 * restart blocks of ConditionNode (gk0), ConditionGroup (hk0) and LeafConditionChip (i5 kind 10), and the app icon image.
 */

/** A condition row's click: hands its condition to onClick (kind 0, conditionClickModifier). */
class ik0(private val onClick: ((StyleNode) -> Unit)?, private val condition: StyleNode, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        onClick?.invoke(condition)
    }
}

/** ConditionNode's restart block. */
class gk0(
    private val condition: StyleNode, private val modifier: qx2?, private val onClick: ((StyleNode) -> Unit)?,
    private val changed: Int, private val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        ConditionNode(condition, modifier, onClick, Composer.of(composer as androidx.compose.runtime.Composer),
            dr1.U(changed or 1), defaults)
        return Unit
    }
}

/** ConditionGroup's restart block. */
class hk0(
    private val icon: e32, private val title: String, private val condition: StyleNode, private val children: List<*>,
    private val modifier: qx2, private val onClick: ((StyleNode) -> Unit)?, private val expanded: Boolean,
    private val changed: Int, private val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        ConditionGroup(icon, title, condition, children, modifier, onClick, expanded,
            Composer.of(composer as androidx.compose.runtime.Composer), dr1.U(changed or 1), defaults)
        return Unit
    }
}

/** Restart blocks: LeafConditionChip's (kind 10), ConditionCard's (kind 11), the step action editor's ActionTypePicker (kind 0). */
@Suppress("UNCHECKED_CAST")
class i5 private constructor(
    private val first: Any?, private val second: Any?, private val third: Any?, private val changed: Int, private val kind: Byte,
) : (Any?, Any?) -> Any? {
    constructor(condition: StyleNode, modifier: qx2, onClick: ((StyleNode) -> Unit)?, changed: Int, kind: Byte) :
        this(condition as Any?, modifier, onClick, changed, kind)

    constructor(scope: ComposeScope, onSelect: cp1, onCancel: ap1, changed: Int, kind: Byte) : this(scope as Any?, onSelect, onCancel, changed, kind)

    constructor(condition: StyleNode, onResolve: () -> Unit, onClick: ((StyleNode) -> Unit)?, changed: Int, kind: Byte) :
        this(condition as Any?, onResolve, onClick, changed, kind)

    override fun invoke(composer: Any?, ignored: Any?): Any? {
        if (kind.toInt() == 0) {
            AppStepActions.ActionTypePicker(first as ComposeScope, second as cp1, third as ap1,
                Composer.of(composer as androidx.compose.runtime.Composer), Composer.updateChangedFlags(changed or 1))
            return Unit
        }
        if (kind.toInt() == 11) {
            ConditionCard(first as StyleNode, second as () -> Unit, third as ((StyleNode) -> Unit)?,
                Composer.of(composer as androidx.compose.runtime.Composer), dr1.U(changed or 1))
            return Unit
        }
        LeafConditionChip(dr1.U(changed or 1), first as StyleNode, third as ((StyleNode) -> Unit)?,
            Composer.of(composer as androidx.compose.runtime.Composer), second as qx2)
        return Unit
    }
}

/** An app's icon as an image (the chip's app icon, lr1.appIconImage). */
@Composable
fun appIconImage(bitmap: ImageBitmap, contentDescription: String?, modifier: Modifier) {
    Image(bitmap, contentDescription, modifier)
}
