package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.TypeIntrinsics;

/**
 * Thin alias of the composable lambda instance (ComposableLambdaKt.composableLambdaInstance): a
 * real ComposableLambda whose block is the Java composable body, which takes the composer and the
 * changed flags after its own parameters. The body gets the composer the Java files take (Composer).
 */
public class ComposableHost implements FunctionBase, Function2, Function3, Function4, Function5, Function6, Function7,
        ComposableContent, LambdaContent {
    public final ComposableLambda lambda;
    private final int arity;

    public ComposableHost(int key, boolean tracked, Object block) {
        Body body = new Body(block);
        lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, body);
        arity = body.arity;
    }

    /** The body's arity, by which Kotlin checks a cast to a composable function type (see Body). */
    @Override public int getArity() { return arity; }

    /**
     * rememberComposableLambda: one lambda instance kept at the caller's position, its block replaced
     * on each composition (which recomposes its readers when the block changed).
     */
    public static ComposableHost remember(int key, Object block, androidx.compose.runtime.Composer composer) {
        Object host = composer.rememberedValue();
        if (host instanceof ComposableHost) {
            ((ComposableLambdaImpl) ((ComposableHost) host).lambda).update(new Body(block));
        } else {
            host = new ComposableHost(key, true, block);
            composer.updateRememberedValue(host);
        }
        return (ComposableHost) host;
    }

    @Override public Object invoke(Object c, Object f) { return lambda.invoke((androidx.compose.runtime.Composer) c, (Integer) f); }
    @Override public Object invoke(Object a, Object c, Object f) { return lambda.invoke(a, (androidx.compose.runtime.Composer) c, (Integer) f); }
    @Override public Object invoke(Object a, Object b, Object c, Object f) { return lambda.invoke(a, b, (androidx.compose.runtime.Composer) c, (Integer) f); }
    @Override public Object invoke(Object a, Object b, Object d, Object c, Object f) { return lambda.invoke(a, b, d, (androidx.compose.runtime.Composer) c, (Integer) f); }
    @Override public Object invoke(Object a, Object b, Object d, Object e, Object c, Object f) { return lambda.invoke(a, b, d, e, (androidx.compose.runtime.Composer) c, (Integer) f); }
    @Override public Object invoke(Object a, Object b, Object d, Object e, Object g, Object c, Object f) { return lambda.invoke(a, b, d, e, g, (androidx.compose.runtime.Composer) c, (Integer) f); }
    /** The one-parameter content lambda under the other names the files call it by (R8 d, render, setContent). */
    public Object d(Object a, Object c, Object f) { return invoke(a, c, f); }
    public Object render(Object a, Object c, Object f) { return invoke(a, c, f); }
    public Object setContent(Object a, Object c, Object f) { return invoke(a, c, f); }

    /**
     * Calls a Java composable body with these arguments, the composer (second to last) given as the
     * composer the Java files take.
     */
    public static Object call(Object block, Object... args) {
        int at = args.length - 2;
        if (at >= 0 && args[at] instanceof androidx.compose.runtime.Composer) {
            args[at] = Composer.of((androidx.compose.runtime.Composer) args[at]);
        }
        switch (args.length) {
            case 2: if (block instanceof Function2) return ((Function2) block).invoke(args[0], args[1]); break;
            case 3: if (block instanceof Function3) return ((Function3) block).invoke(args[0], args[1], args[2]); break;
            case 4: if (block instanceof Function4) return ((Function4) block).invoke(args[0], args[1], args[2], args[3]); break;
            case 5: if (block instanceof Function5) return ((Function5) block).invoke(args[0], args[1], args[2], args[3], args[4]); break;
            default: break;
        }
        for (Method m : block.getClass().getMethods()) {
            if (m.getName().equals("invoke") && m.getParameterCount() == args.length) {
                try {
                    return m.invoke(block, args);
                } catch (java.lang.reflect.InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                    if (cause instanceof Error) throw (Error) cause;
                    throw new IllegalStateException(cause);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalArgumentException("not a composable body of " + args.length + " arguments: " + block);
    }

    /**
     * The block of the real lambda: hands each call on to the Java body. Kotlin checks a lambda's
     * arity before it calls it (the first FunctionN it implements, or FunctionBase.getArity), so
     * the block reports the body's arity (2 when the body has none).
     */
    private static final class Body implements FunctionBase<Object>, Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
            Function4<Object, Object, Object, Object, Object>, Function5<Object, Object, Object, Object, Object, Object>,
            Function6<Object, Object, Object, Object, Object, Object, Object>,
            Function7<Object, Object, Object, Object, Object, Object, Object, Object> {
        private final Object block;
        private final int arity;

        Body(Object block) {
            this.block = block;
            this.arity = Math.max(2, TypeIntrinsics.getFunctionArity(block));
        }

        @Override public int getArity() { return arity; }

        @Override public Object invoke(Object c, Object f) { return call(block, c, f); }
        @Override public Object invoke(Object a, Object c, Object f) { return call(block, a, c, f); }
        @Override public Object invoke(Object a, Object b, Object c, Object f) { return call(block, a, b, c, f); }
        @Override public Object invoke(Object a, Object b, Object d, Object c, Object f) { return call(block, a, b, d, c, f); }
        @Override public Object invoke(Object a, Object b, Object d, Object e, Object c, Object f) { return call(block, a, b, d, e, c, f); }
        @Override public Object invoke(Object a, Object b, Object d, Object e, Object g, Object c, Object f) { return call(block, a, b, d, e, g, c, f); }
    }
}
