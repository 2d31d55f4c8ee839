package unnamed

object TextInputSessions {
    // Read from the node's local map; a session is only started while it holds no value
    val sessionKey: Codec<PlatformInputOwner?> =
        Codec({ null }, 1)

    suspend fun establishTextInputSession(
        node: ModifierNode,
        session: Dispatcher,
    ) {
        // A detached node throws IllegalArgumentException.
        require(node.node.isAttached) { "establishTextInputSession called from an unattached node" }
        val owner = getOwnerOf(node)
        val localMap = getCoordinatorOf(node).localMap
        // A non-null value means a session is already held, so this fails.
        if (readLocal(localMap, sessionKey) == null) {
            startPlatformInput(owner, session)
        } else {
            ErrorHelpers.fail()
        }
    }

    /**
     * Never returns normally; other owner types throw ClassCastException.
     */
    suspend fun startPlatformInput(
        owner: PlatformInputOwner,
        session: Function2<Any?, Any?, Any?>,
    ): Nothing {
        (owner as PlatformInputOwnerImpl).runSession(session)
    }
}
