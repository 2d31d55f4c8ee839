/*
 * Collects composable slots in a TaskList and renders them. add wraps a content lambda, its host
 * and its action into a dispatcher entry. render invokes every stored entry in insertion order and
 * registers an update block that repeats the render.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

public final class ContentBuilder {
    public final TaskList slots = new TaskList();

    public static void add(ContentBuilder builder, Function2 content, ComposableHost host, Action action, int flags) {
        // Bit 8 in flags discards the passed host. For example, flags 8 makes host1 null whatever
        // host was given.
        ComposableHost host1 = (flags & 8) != 0 ? null : host;
        TaskList slots = builder.slots;
        LambdaDispatcher dispatcher = new LambdaDispatcher(content, builder, host1, action);
        slots.add(new ComposableHost(-1789283891, true, dispatcher));
    }

    public final void render(ComposableContentState content, Composer composer, int i) {
        composer.b0(-798501095);
        // The content contributes 4 if it changed and 2 if not, and this builder contributes 32 or
        // 16. Both are ORed with the caller's bits.
        int changed = (composer.f(content) ? 4 : 2) | i | (composer.f(this) ? 32 : 16);
        int index = 0;
        // The slots run only when composer.R returns true for these bits. Each slot receives only
        // the content bits, masked with 0xe.
        if (composer.R(changed & 1, (changed & 0x13) != 18)) {
            TaskList slots = this.slots;
            int size = slots.size();
            for (; index < size; index++) {
                ((ComposableContent) slots.get(index)).invoke(content, composer, changed & 0xe);
            }
        } else {
            composer.U();
        }
        ScopeUpdate scope = composer.t();
        if (scope != null) {
            // The update block captures the original i, so a later recomposition reruns render
            // with the caller's own flags.
            scope.updateBlock = new ContentLambda6(this, content, i, (byte) 23);
        }
    }
}
