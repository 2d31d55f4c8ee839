/*
 * Creates DelegateHostNode states with no delegate. On recycle, it detaches any current delegate
 * before clearing it. All instances compare equal and hash to 0, so any instance can stand in for
 * another.
 */
package unnamed

private class NodeStateFactory : NodeElement() {
   override fun createState(): DelegatingNode {
      val node = DelegateHostNode()
      node.delegate = null
      return node
   }

   override fun recycle(node: DelegatingNode) {
      val host = node as DelegateHostNode
      val current = host.delegate
      if (current != null) {
         host.detach(current)
      }

      host.delegate = null
      host.delegate = null
   }

   override fun equals(other: Any?): Boolean {
      return this === other || other is NodeStateFactory
   }

   override fun hashCode(): Int {
      return 0
   }
}
