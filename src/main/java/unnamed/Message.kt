package unnamed

/** A message waiting for the user (MessageCenter.pendingMessage): shown in a MessageDialog. */
data class Message(@JvmField val text: String)
