package unnamed;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.content.Context;

import com.sepamo.app.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * ActionDispatcher2's kind 20, moved out verbatim: ktor's OkHttp engine building its client from the
 * engine config and the request's timeout (infinite stored as 0 ms), over ktor's internal
 * client cache (ClientHolder, FunctionChain, ClientSpec, TimeoutConfig); and its kinds 11 and 28,
 * kotlinx-datetime's internal field accessor (FieldHolder: a set field's value, "Field ... is not set");
 * and its kind 0, Compose foundation's clickable node's private onFocusChange (true: its indication and
 * interaction source; false: a Cancel for each held key press and the pointer press, over the node's private
 * interactionSource, currentKeyPressInteractions map and pressInteraction); left out of the build.
 */
public final class LibraryActionDispatcher extends FunctionReferenceAdapter implements cp1 {
    public final byte kind;

    // kind selects which bound function this reference stands for
    @Override
    public final Object f(Object obj) {
        byte b = this.kind;
        int i = 0;
        // unit starts as null and is reused to hold search results, so a case that returns unit
        // before a match is found returns null. unit2 is returned by every case that completes its
        // work.
        Object unit = null;
        Object unit2 = Unit.INSTANCE;
        Object obj2 = this.receiver;
        switch (b) {
            case 0:
                AiEventBus3 aiEventBus3 = (AiEventBus3) obj2;
                // true pauses updates. false launches cleanups for the held progress, clears it
                // and resumes updates.
                if (((Boolean) obj).booleanValue()) {
                    aiEventBus3.pauseUpdates();
                } else {
                    // Cleanup jobs are launched only when pendingJob is set. The holders are
                    // cleared, pending is reset and updates resume either way.
                    if (aiEventBus3.pendingJob != null) {
                        Object[] objArr = aiEventBus3.activeHolders.c;
                        long[] metadata = aiEventBus3.activeHolders.a;
                        // length is the index of the last control word walked. A metadata array
                        // shorter than two words skips the walk.
                        int length = metadata.length - 2;
                        if (length >= 0) {
                            int i2 = 0;
                            // walk the control bytes of the hash set and visit every occupied slot
                            while (true) {
                                long j = metadata[i2];
                                // The test holds only when every byte of the word has its top bit
                                // set and its lowest bit clear. Such a word has no byte below 128,
                                // so it holds no occupied slot and is skipped.
                                if (((((~j) << 7) & j) & -9187201950435737472L) != -9187201950435737472L) {
                                    // slotCount is 8 for every word before the last and 7 for the
                                    // last one. With length 3, words 0 to 2 give 8 slots and word
                                    // 3 gives 7.
                                    int slotCount = 8 - ((~(i2 - length)) >>> 31);
                                    int i3 = 0;
                                    while (i3 < slotCount) {
                                        // The lowest byte is the current slot, and a value under
                                        // 128 marks it occupied. The entry index is word times 8
                                        // plus byte, so word 2 byte 5 is entry 21.
                                        if ((255 & j) < 128) {
                                            kj.C(aiEventBus3.getScope(), null, null, new ProgressCleanup(aiEventBus3, (LongHolder) objArr[(i2 << 3) + i3], null, (byte) 0), 3);
                                        }
                                        j >>= 8;
                                        i3++;
                                    }
                                    // Only the last word has fewer than 8 slots, so the walk ends
                                    // after it.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (i2 == length) {
                                    break;
                                }
                                i2++;
                            }
                        }
                        LongHolder longHolder = aiEventBus3.pending;
                        if (longHolder != null) {
                            kj.C(aiEventBus3.getScope(), null, null, new ProgressCleanup(aiEventBus3, longHolder, null, (byte) 1), 3);
                        }
                    }
                    // Clearing comes after the cleanups are launched because the walk above reads
                    // activeHolders.
                    aiEventBus3.activeHolders.a();
                    aiEventBus3.pending = null;
                    aiEventBus3.resumeUpdates();
                }
                return unit2;
            case 11:
                return (FieldValue) ((FieldHolder) obj2).getField(obj);
            case 28:
                return ((FieldHolder) obj2).store.get(obj);
            // Builds a client spec. The handler comes from the delegate spec, or from the default
            // spec when there is no delegate. DefaultInterceptor is installed only when no
            // delegate is set.
            case 20:
                TimeoutConfig timeoutConfig = (TimeoutConfig) obj;
                FunctionChain functionChain = ((ClientHolder) obj2).builder;
                ClientSpec clientSpec = functionChain.delegate;
                Handler2 handler2 = (clientSpec == null ? (ClientSpec) ClientHolder.DEFAULT_STATE.getValue() : clientSpec).create();
                if (functionChain.delegate == null) {
                    handler2.interceptor = new DefaultInterceptor();
                }
                functionChain.chain.register(handler2);
                // A null config leaves the handler's timeouts as the handler was created.
                if (timeoutConfig != null) {
                    Number number1 = timeoutConfig.timeout;
                    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                    if (number1 != null) {
                        long longValue = number1.longValue();
                        Limits limits = Defaults.limits;
                        // A timeout of Long.MAX_VALUE is stored as 0 ms. Any other value is
                        // converted as milliseconds.
                        long c = longValue == Long.MAX_VALUE ? 0L : longValue;
                        timeUnit.getClass();
                        handler2.timeout = TimeConverter.toDuration(c, timeUnit);
                    }
                    Number number2 = timeoutConfig.connectTimeout;
                    if (number2 != null) {
                        long longValue2 = number2.longValue();
                        Limits limits2 = Defaults.limits;
                        long c2 = longValue2 == Long.MAX_VALUE ? 0L : longValue2;
                        timeUnit.getClass();
                        handler2.connectTimeout = TimeConverter.toDuration(c2, timeUnit);
                        if (longValue2 == Long.MAX_VALUE) {
                            longValue2 = 0;
                        }
                        handler2.writeTimeout = TimeConverter.toDuration(longValue2, timeUnit);
                    }
                }
                return new ClientSpec(handler2);
        }
        return unit;
    }

    public LibraryActionDispatcher(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.kind = b;
    }
}
