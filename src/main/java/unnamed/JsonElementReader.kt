/*
 * Reads a JSON element as a resumable coroutine state machine. invoke builds a fresh reader bound
 * to the given scope and continuation, then starts it. invokeSuspend either returns a node
 * directly or suspends inside readObject and finishes on a later call. The resumed flag records
 * which of those two passes is running.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Reads one element, choosing the reader by the next token; objects are read through the recursion scope.
class JsonElementReader(
   val parser: JsonTreeParser,
   completion: Continuation<Any?>?,
) : ContinuationImpl2(3, completion), Function3<Any?, Any?, Any?, Any?> {
   var resumed = false
   var scope: RecursionScope? = null

   override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
      // Only p1 (the scope) and p3 (the continuation) are used, and p2 is ignored.
      val scope = p1 as RecursionScope
      val completion = p3 as Continuation<Any?>
      val reader = JsonElementReader(parser, completion)
      reader.scope = scope
      return reader.invokeSuspend(Result.success(Unit))
   }

   override fun invokeSuspend(result: Result<Any?>): Any? {
      var outcome: Any? = result.getOrThrow()
      val parser = this.parser
      val lexer = parser.lexer
      val scope = this.scope
      // On the second pass, outcome already holds readObject's result, so it is checked for
      // failure and returned without reading a token.
      if (resumed) {
         ResultChecks.throwIfFailure(outcome)
      } else {
         ResultChecks.throwIfFailure(outcome)
         val token = lexer.peekToken().toInt()
         if (token == 1) {
            return parser.readPrimitive(true)
         }
         if (token == 0) {
            return parser.readPrimitive(false)
         }
         // Tokens 0 and 1 read primitives and 8 reads an array. Token 6 goes on to the object
         // path, and any other token is reported through lexer.fail.
         if (token != 6) {
            if (token != 8) {
               lexer.fail("Can't begin reading element, unexpected token")
            }
            return parser.readArray()
         }
         // resumed is set before the call, so that if readObject suspends, the resumed
         // invokeSuspend takes the first branch and does not peek again.
         this.scope = null
         resumed = true
         outcome = parser.readObject(scope, this)
         // The suspension marker is passed up unchanged, and this object is resumed later with the
         // object's result.
         if (outcome === COROUTINE_SUSPENDED) {
            return outcome
         }
      }
      return outcome as JsonNode
   }
}
