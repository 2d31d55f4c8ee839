package unnamed

/**
 * What ActionCoroutine's kinds 4, 5, 24, 25 and its default read: a picked value handed to a callback (4), a choice whose
 * option's value is set (5), a web link and a
 * channel's link opened in the browser (24, 25), and what the home-app request does when the role can't be asked for.
 */
class PlandoPayload(@JvmField val value: Any?)

class ChoiceEntry(@JvmField val option: PlandoPayload)

class WebLink(@JvmField val url: String?)

class ChannelLink(@JvmField val channel: WebLink)

fun interface LauncherFallback {
    fun onFailure()
}
