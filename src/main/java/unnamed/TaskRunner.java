/*
 * Zero-argument task whose behavior is selected by kind and whose single target is cast to
 * whatever that kind needs. Some kinds are side effects that return Unit, such as launching
 * coroutines, incrementing a counter, cancelling a job, closing handles, pinging an HTTP/2
 * connection or setting window brightness. Others build or look up a value, such as an iterator, a
 * stream, a window size, a cached string or the input method manager. b forwards to invoke, so
 * both entry points behave the same.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.unit.Density;
import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.example.plando.application.ConditionBroadcastReceiver;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;

/**
 * Each instance is fixed to one kind and one target for its whole life.
 */
public final class TaskRunner implements ap1 {
    public final byte kind;
    public final Object target;

    /** ap1's name for invoke (the condition forms cast the remembered action to ap1). */
    @Override
    public final Object b() {
        return invoke();
    }

    /**
     * The caller must pair the target's type with kind; a mismatch fails with ClassCastException
     * inside invoke.
     */
    public TaskRunner(Object obj, byte kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object obj = null;
        Context context = null;
        switch (kind) {
            case 0:
                ((Function2) this.target).invoke(null, null);
                return UnitResult.INSTANCE;

            case 1: {
                androidx.lifecycle.ViewModel viewModel = (androidx.lifecycle.ViewModel) this.target;
                // Launches ContinuationDispatch variant 0 in the view model's coroutine scope and
                // returns at once without waiting for it.
                CoroutineLaunch.launch(UndispatchedLauncher.scopeOf(viewModel), null, null, new ContinuationDispatch(viewModel, null, (byte) 0), 3);
                return UnitResult.INSTANCE;
            }

            case 2: {
                androidx.compose.runtime.MutableIntState counter = (androidx.compose.runtime.MutableIntState) this.target;
                // Increments the state by one, e.g. 4 becomes 5, which notifies anything reading
                // the state.
                counter.setIntValue(counter.getIntValue() + 1);
                return UnitResult.INSTANCE;
            }

            case 3:
                ((JobHolder) this.target).job.cancel((java.util.concurrent.CancellationException) null);
                return UnitResult.INSTANCE;

            case 4:
                ArrayHelpers.release((ComposeBlock) this.target);
                return UnitResult.INSTANCE;

            case 5:
                // Returns whatever the source's read returns.
                return ((ValueSource) this.target).read();

            case 6:
                // Kind 6 does nothing and returns Unit.
                return UnitResult.INSTANCE;

            case 7: {
                kotlin.Pair provider = (kotlin.Pair) this.target;
                // The Pair's first element is the Context and its second the Action used to build
                // the reader.
                return new UsageStatsReader((Context) provider.getFirst(), (Action) provider.getSecond());
            }

            case 8: {
                Object[] array = (Object[]) this.target;
                // getClass throws NullPointerException for a null array before the iterator is
                // built.
                array.getClass();
                return new ArrayIterator2(array);
            }

            case 9:
                ((SourceRef) this.target).source.getClass();
                // After the null check on source, this kind always throws ClassCastException.
                throw new ClassCastException();

            case 10:
                // Kinds 10 and 11 return the target itself, cast to ProvidedValue for 10 and
                // uncast for 11.
                return (ProvidedValue) this.target;

            case 11:
                return this.target;

            case 12: {
                ModifierNodeBase node = (ModifierNodeBase) this.target;
                // Launches ContinuationDispatch variant 5 in the node's own coroutine scope.
                CoroutineLaunch.launch(node.coroutineScope(), null, null, new ContinuationDispatch(node, null, (byte) 5), 3);
                return UnitResult.INSTANCE;
            }

            case 13: {
                Action callback = ((HandlerHub) this.target).callback;
                // A missing callback is tolerated; either way the task reports true.
                if (callback != null) callback.invoke();
                return Boolean.TRUE;
            }

            case 14: {
                ViewSizeSource source = (ViewSizeSource) this.target;
                if (!PackedSize.isEqual(0L, 0L)) {
                    long dpSize = DensityLookup.densityOf(source.view.getContext()).toDpSize(SizeConversions.toIntSize(0L));
                    return new SizeHolder(0L, dpSize);
                } else {
                    View view = source.view;
                    Context context1 = view.getContext();
                    Context parent = context1;
                    // Walk the wrapper chain up to the hosting activity, input method service or application
                    while (parent instanceof ContextWrapper) {
                        if (parent instanceof Activity || parent instanceof InputMethodService || parent instanceof Application) {
                            context = parent;
                            break;
                        }
                        Context next = ((ContextWrapper) parent).getBaseContext();
                        // A wrapper whose base context is null ends the walk with no host found.
                        if (next == null) {
                            break;
                        }
                        parent = next;
                    }

                    if (context != null) {
                        MetricsCalculatorHost.companion.getClass();
                        MetricsDefaults defaults = MetricsDefaults.instance;
                        MetricsDecorator decorator = MetricsDefaults.decorator;
                        decorator.getClass();
                        // With a host context, window bounds come from the metrics calculator, the
                        // modern one on API 34 and above.
                        WindowBounds windowBounds = (Build.VERSION.SDK_INT >= 34 ? ModernMetrics.calculator : EmptyMarker.legacyCalculator).computeCurrentMetrics(context, decorator.helper);
                        int width = windowBounds.bounds().width();
                        // Width goes into the high 32 bits and height into the low, masked so its
                        // sign bits can't reach the width; 1080 by 2400 packs to (1080L << 32) |
                        // 2400.
                        long pxSize = 0xffffffffL & windowBounds.bounds().height() | ((long) width << 32);
                        long dpSize = DensityLookup.densityOf(context).toDpSize(SizeConversions.toIntSize(pxSize));
                        return new SizeHolder(pxSize, dpSize);
                    } else {
                        // Without a host, the size comes from the configuration's screen dp,
                        // converted to pixels with the context's density.
                        Configuration configuration = context1.getResources().getConfiguration();
                        Density density = DensityLookup.densityOf(context1);
                        long dpSize = ComposeLayout.packSize(configuration.screenWidthDp, configuration.screenHeightDp);
                        long scaled = DensityLookup.toPxSize(density, dpSize);
                        int width = (int) Float.intBitsToFloat((int) (scaled >> 32));
                        // Each pixel float is truncated to int before repacking, so a width of
                        // 411.7 px becomes 411.
                        long pxSize = 0xffffffffL & (int) Float.intBitsToFloat((int) (scaled & 0xffffffffL)) | ((long) width << 32);
                        return new SizeHolder(pxSize, dpSize);
                    }
                }
            }

            case 17: {
                TextCache key = (TextCache) this.target;
                // A key with extras is looked up as the same language and country with no extras,
                // so extras never change the result.
                String s = (String) TextCacheStore.entries.get(!key.extras.isEmpty() ? new TextCache(key.language, key.country, kotlin.collections.CollectionsKt.emptyList()) : key);
                // A hit gets a leading plus sign, e.g. "abc" becomes "+abc"; a miss returns null.
                return (s != null) ? "+".concat(s) : obj;
            }

            case 18:
                return ((ValueProducer) this.target).produce();

            case 19: {
                androidx.compose.foundation.gestures.Orientation owner = (androidx.compose.foundation.gestures.Orientation) this.target;
                // Creates a scroller position for the given orientation, starting at offset 0.
                return new androidx.compose.foundation.text.TextFieldScrollerPosition(owner, 0.0f);
            }

            case 20:
                ((ClosableHandle) this.target).close();
                return UnitResult.INSTANCE;

            case 21: {
                File file = (File) this.target;
                // The file's absolute path is removed from the registry while holding
                // TaskRegistry.lock.
                synchronized (TaskRegistry.lock) {
                    TaskRegistry.paths.remove(file.getAbsolutePath());
                }
                return UnitResult.INSTANCE;
            }

            case 22:
                ((Refreshable) this.target).refresh();
                return UnitResult.INSTANCE;

            case 23:
                ((ActionTarget) this.target).action.invoke();
                return UnitResult.INSTANCE;

            case 24: {
                okhttp3.internal.http2.Http2Connection session = (okhttp3.internal.http2.Http2Connection) this.target;
                session.getClass();
                try {
                    // Sends a ping with ack false and fixed payload values; if writing throws
                    // IOException, the connection is closed with PROTOCOL_ERROR for both codes and
                    // the exception as cause.
                    session.getWriter().ping(false, 2, 0);
                } catch (IOException e) {
                    okhttp3.internal.http2.ErrorCode error = okhttp3.internal.http2.ErrorCode.PROTOCOL_ERROR;
                    session.close$okhttp(error, error, e);
                }
                return UnitResult.INSTANCE;
            }

            case 25: {
                Window window = (Window) this.target;
                // A null window is skipped; otherwise its brightness is set to full, 1.0, for that
                // window only.
                if (window != null) {
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    attributes.screenBrightness = 1.0f;
                    window.setAttributes(attributes);
                }
                return UnitResult.INSTANCE;
            }

            case 26: {
                byte[] bytes = (byte[]) this.target;
                // The stream reads from the array itself rather than a copy, so later changes to
                // the array show through.
                return new ByteArrayInputStream(bytes);
            }

            case 27:
                // Returns the Job found in the scope's coroutine context.
                return HeaderSetter.jobOf(((CoroutineScope) this.target).getCoroutineContext());

            case 28: {
                Object systemService = ((InputHost) this.target).view.getContext().getSystemService("input_method");
                // getClass throws if the service lookup returns null, before the cast.
                systemService.getClass();
                return (InputMethodManager) systemService;
            }

            // Any kind not matched above behaves exactly as kind 28.
            default: {
                Object systemService2 = ((InputHost) this.target).view.getContext().getSystemService("input_method");
                systemService2.getClass();
                return (InputMethodManager) systemService2;
            }
        }
    }
}
