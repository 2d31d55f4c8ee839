package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import kotlin.jvm.internal.FunctionAdapter

/** Compose's ColorProducer for Java SAM adapters (IdentityHolder): invoke() reads the colour through the held property reference. */
interface ValueCallback : ColorProducer, FunctionAdapter {
    override fun invoke(): Color = Color(((functionDelegate as NumberState).get() as ColorValues).value.toULong())
}
