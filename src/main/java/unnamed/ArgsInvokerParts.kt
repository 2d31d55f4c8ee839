package unnamed

import androidx.compose.ui.Modifier

/*
 * The types ArgsInvoker's composables take (UiKit's headers, NodeHelpers.renderItemCard, SetupUi.setupContent), written from
 * its casts: each holds only what those composables draw.
 */

/** A page's modifier (the headers' first argument). */
interface PageLayout : Modifier

/** A header's state: its title. ArgsInvoker's header constructor takes it; each header casts it to its own. */
open class HeaderState(@JvmField val title: String)

/** The search header's state: its title, and whether voice search is listening. */
class VoiceRecognitionState(title: String, @JvmField val listening: Boolean) : HeaderState(title)

/** The app drawer header's state: its title. */
class AppDrawerHeaderState(title: String) : HeaderState(title)

/** The quick settings header's state: its title. */
class QuickSettingsHeaderState(title: String) : HeaderState(title)

/** Where an item card is drawn: its modifier. */
interface RenderContext : Modifier

/** Takes an item card's events (its tap hands the card's state). */
fun interface EventSink {
    fun send(event: Any?)
}

/** An item card's title and optional subtitle. */
class CardState(@JvmField val title: String, @JvmField val subtitle: String?)

/** Which setup a setup page shows, by name. */
class SetupType(@JvmField val name: String)

/** A setup page's title. */
class SetupState(@JvmField val title: String)

/** A setup page's switches: each label and whether it is on. */
class ToggleStates(@JvmField val labels: List<String>, @JvmField val checked: List<Boolean>)

/** The onboarding's state as its permissions step shows it: the step's title. */
class OnboardingState(@JvmField val title: String)

/** The window's width class: whether it is compact (a phone held upright). */
class WindowSizeInfo(@JvmField val compact: Boolean)

/** The onboarding's steps: how many, and which one is shown (from 0). */
class StepList(@JvmField val count: Int, @JvmField val current: Int)

/** The permissions the step asks for: each label, whether it is granted, and the request (handed the label). */
class PermissionStates(@JvmField val labels: List<String>, @JvmField val granted: List<Boolean>, @JvmField val onRequest: ValueMapper)
