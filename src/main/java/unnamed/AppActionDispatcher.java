package unnamed;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;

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
 * ActionDispatcher2's kinds whose app pieces no file holds, moved out verbatim: 0 (the AI event bus's
 * pause and progress cleanup: AiEventBus3, ProgressCleanup), 14 (AppStatus and its refresh job, on the deck
 * view model) (18 and 19 are back in ActionDispatcher2). Nothing builds them; left out of the build.
 */
public final class AppActionDispatcher extends FunctionReferenceAdapter implements cp1 {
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
        Object unit2 = l25.a;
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
            case 14:
                int intValue2 = ((Number) obj).intValue();
                ((DeckViewModel) obj2).getClass();
                AppScope2 appScope2 = AppStatus.scope;
                // Values below 1 are raised to 1, so 0 and -5 both become 1.
                int symbol = intValue2 < 1 ? 1 : intValue2;
                MutableStateFlow mutableState10 = AppStatus.state;
                Integer integer = Integer.valueOf(symbol);
                mutableState10.getClass();
                mutableState10.setValue(integer);
                // The refresh job gets the same raised value that is stored in state.
                kj.C(AppStatus.scope, null, null, new RefreshJob(symbol, null), 3);
                return unit2;
            default:
                return unit;
        }
    }

    public AppActionDispatcher(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.kind = b;
    }
}
