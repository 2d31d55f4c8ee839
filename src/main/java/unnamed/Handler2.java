/*
 * Declares one handler taking a SuspendLambdaTask and AuthCoroutine, returning any Object.
 */
package unnamed;

public interface Handler2 {
   Object handle(SuspendLambdaTask task, AuthCoroutine coroutine);
}
