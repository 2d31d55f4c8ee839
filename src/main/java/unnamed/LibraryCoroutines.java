/*
 * Holds shared marker constants and static helpers for channel and flow plumbing. invokeOnClose
 * puts one close callback into a BufferedChannelImpl's close-handler slot with compare-and-swap,
 * and runs the callback at once if the channel is closed or becomes closed. resumeCancellableWith
 * resumes a QueuedContinuation in one of three ways: it hands it to its dispatcher, queues it on
 * an unconfined loop, or runs it inline on the current TaskLoop. dispatchSafely and needsDispatch
 * wrap dispatcher failures in DispatchFailure. The remaining methods build flow objects or write
 * into a masked array slot.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import sun.misc.Unsafe;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * kotlinx.coroutines internals merged into AppUiHelpers (moved here verbatim): the channel's
 * invokeOnClose (BufferedChannel's close-handler slot set through Unsafe), DispatchedContinuation's
 * resumeCancellableWith with its safeDispatch/safeIsDispatchNeeded, and the internal Symbol markers; and those merged into
 * AppHelpers (moved here verbatim): channel-flow fusion (ChannelFlowOperatorImpl x90), MutableSharedFlow's construction of
 * the internal SharedFlowImpl (jc4) and its buffer slot write, MutableStateFlow's NULL symbol and the Symbols NO_VALUE,
 * NONE and PENDING (sl0).
 */
public final class LibraryCoroutines {
    /**
     * Each marker is a separate ExpectedLiteral created once in the static block and labeled by
     * its name.
     */
    public static final ExpectedLiteral undefinedSymbol;
    public static final ExpectedLiteral reusableClaimedSymbol;
    public static final ExpectedLiteral noOwnerSymbol;
    public static final ExpectedLiteral stateRegSymbol;
    public static final ExpectedLiteral stateCompletedSymbol;
    public static final ExpectedLiteral stateCancelledSymbol;
    public static final ExpectedLiteral noResultSymbol;
    public static final ExpectedLiteral paramClause0Symbol;

    static {
        undefinedSymbol = new ExpectedLiteral("UNDEFINED", (byte) 6);
        reusableClaimedSymbol = new ExpectedLiteral("REUSABLE_CLAIMED", (byte) 6);
        noOwnerSymbol = new ExpectedLiteral("NO_OWNER", (byte) 6);
        stateRegSymbol = new ExpectedLiteral("STATE_REG", (byte) 6);
        stateCompletedSymbol = new ExpectedLiteral("STATE_COMPLETED", (byte) 6);
        stateCancelledSymbol = new ExpectedLiteral("STATE_CANCELLED", (byte) 6);
        noResultSymbol = new ExpectedLiteral("NO_RESULT", (byte) 6);
        paramClause0Symbol = new ExpectedLiteral("PARAM_CLAUSE_0", (byte) 6);
    }

    /**
     * Does nothing unless holder.channel is a BufferedChannelImpl, and the slot holds only one
     * handler, so a second install reaches illegalState.
     */
    public static final void invokeOnClose(ChannelEndpoint target, ChannelHolder holder) {
        ChannelEndpoint endpoint = (ChannelEndpoint) holder.channel;
        boolean buffered = endpoint instanceof BufferedChannelImpl;
        Throwable cause = null;
        BufferedChannelImpl channel;
        if (buffered) {
            channel = (BufferedChannelImpl) endpoint;
        } else {
            channel = null;
        }
        if (channel != null) {
            CloseHandler handler = new CloseHandler(target, (byte) 0);
            ClosedToken closed = (ClosedToken) channel._closedCause;
            if (closed != null) {
                Throwable closeCause = closed.cause;
                // The cause passed on is rebuilt: a CopyableException supplies its own copy, a
                // CancellationException becomes a new one with its message and the original as
                // cause, and anything else is wrapped in ClosedChannelError; a null close cause
                // leaves cause null.
                if (closeCause != null) {
                    if (closeCause instanceof CopyableException) {
                        cause = ((CopyableException) closeCause).createCopy();
                    } else if (closeCause instanceof CancellationException) {
                        cause = CancellationErrors.create(((CancellationException) closeCause).getMessage(),
                                closed.cause);
                    } else {
                        cause = new ClosedChannelError(closeCause);
                    }
                }
                handler.invoke(cause);
                return;
            }
            Unsafe unsafe;
            long offset;
            do {
                unsafe = UnsafeAccess.unsafe;
                offset = BufferedChannelImpl.closeHandlerOffset;
                // Installs only into an empty slot. The loop retries while the slot still reads
                // null and exits once another handler is seen there.
                if (unsafe.compareAndSwapObject(channel, offset, null, handler)) {
                    // The channel may have been closed while the handler was being installed.
                    ClosedToken closedLater = (ClosedToken) channel._closedCause;
                    if (closedLater != null) {
                        Unsafe retryUnsafe;
                        long retryOffset;
                        do {
                            retryUnsafe = UnsafeAccess.unsafe;
                            retryOffset = BufferedChannelImpl.closeHandlerOffset;
                            // Swapping the handler back out decides who runs it. If this swap
                            // wins, this thread invokes it; if another thread changed the slot,
                            // the handler is not invoked here.
                            if (retryUnsafe.compareAndSwapObject(channel, retryOffset, handler, null)) {
                                Throwable laterCause = closedLater.cause;
                                if (laterCause != null) {
                                    if (laterCause instanceof CopyableException) {
                                        cause = ((CopyableException) laterCause).createCopy();
                                    } else if (laterCause instanceof CancellationException) {
                                        cause = CancellationErrors.create(
                                                ((CancellationException) laterCause).getMessage(), closedLater.cause);
                                    } else {
                                        cause = new ClosedChannelError(laterCause);
                                    }
                                }
                                handler.invoke(cause);
                                return;
                            }
                        } while (retryUnsafe.getObjectVolatile(channel, retryOffset) == handler);
                    }
                    // Reached when the channel was still open, which leaves the handler installed,
                    // or when the handler was taken out elsewhere.
                    return;
                }
            } while (unsafe.getObjectVolatile(channel, offset) == null);
            Utility.illegalState("Only one invokeOnClose handler is supported per channel");
            return;
        }
    }

    /**
     * A QueuedContinuation is dispatched, queued on an unconfined loop, or run inline; any other
     * continuation is resumed directly.
     */
    public static final void resumeCancellableWith(ContinuationRef continuation, Object result) {
        if (continuation instanceof QueuedContinuation) {
            QueuedContinuation queued = (QueuedContinuation) continuation;
            TaskDispatcher dispatcher = queued.dispatcher;
            ContinuationRef delegate = queued.delegate;
            Throwable failure = Outcomes.exceptionOf(result);
            Object state;
            if (failure == null) {
                state = result;
            } else {
                // The stored state wraps a failure in FailedState, and a success is stored as the
                // raw result; the inline path still passes the unwrapped result to the delegate.
                state = new FailedState(failure, false);
            }
            if (needsDispatch(dispatcher, delegate.getContext())) {
                queued.state = state;
                queued.mode = 1;
                dispatchSafely(dispatcher, delegate.getContext(), queued);
                return;
            }
            TaskLoop loop = EventLoops.current();
            // A use count of at least 2^32 means an unconfined loop is already running.
            if (loop.useCount >= 4294967296L) {
                queued.state = state;
                queued.mode = 1;
                loop.dispatchUnconfined(queued);
            } else {
                // Each incrementUse is matched by exactly one decrementUse: after the drain, after
                // handleFatal returns, or just before handleFatal's throwable is rethrown.
                loop.incrementUse(true);
                try {
                    kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) delegate.getContext().get(ComposeSetters.jobKey);
                    // An inactive Job takes priority: the continuation is resumed with the job's
                    // cancellation cause as a failure instead of the given result.
                    if (job != null && !job.isActive()) {
                        queued.resumeWith(Failures.wrap(job.cancellationCause()));
                    } else {
                        Object countOrElement = queued.countOrElement;
                        TaskContext context = delegate.getContext();
                        // The previous thread context is restored after resuming unless a marker
                        // exists and clearThreadContext returns false; no marker is looked up when
                        // update returns ContextThreads.noContext.
                        Object previous = ContextThreads.update(context, countOrElement);
                        UndispatchedMarker marker;
                        if (previous != ContextThreads.noContext) {
                            marker = Flows.undispatchedCompletion(delegate, context, previous);
                        } else {
                            marker = null;
                        }
                        try {
                            delegate.resumeWith(result);
                        } finally {
                            if (marker == null || marker.clearThreadContext()) {
                                ContextThreads.restore(context, previous);
                            }
                        }
                    }
                    // Runs tasks queued during the resume until processNext returns false, and
                    // their throwables also reach handleFatal.
                    while (loop.processNext()) {}
                } catch (Throwable error) {
                    try {
                        queued.handleFatal(error);
                    } catch (Throwable fatal) {
                        loop.decrementUse(true);
                        throw fatal;
                    }
                }
                loop.decrementUse(true);
            }
            return;
        }
        continuation.resumeWith(result);
    }

    /**
     * The outer catch passes the DispatchFailure built by the inner catch on unchanged through
     * rethrow.
     */
    public static final void dispatchSafely(TaskDispatcher dispatcher, TaskContext context, Runnable runnable) {
        try {
            try {
                dispatcher.dispatch(context, runnable);
                return;
            } catch (Throwable error) {
                throw new DispatchFailure(error, dispatcher, context);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static final boolean needsDispatch(TaskDispatcher dispatcher, TaskContext context) {
        try {
            try {
                return dispatcher.needsDispatch(context);
            } catch (Throwable error) {
                throw new DispatchFailure(error, dispatcher, context);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The cast to T is erased, so any throwable, checked or not, is thrown as is. It never
     * returns; the RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final sl0 NO_VALUE;
    public static final sl0 NONE;
    public static final sl0 PENDING;

    static {
        NO_VALUE = new sl0("NO_VALUE", (byte) 6);
        NONE = new sl0("NONE", (byte) 6);
        PENDING = new sl0("PENDING", (byte) 6);
    }

    public static final vh1 wrapContinuation(gc4 flow, CoroutineContext context, int capacity, g30 overflow) {
        // Returns flow itself only when capacity is 0 or -3 and overflow is SUSPEND. For example,
        // capacity 64 with SUSPEND gives a new x90, and capacity 0 with SUSPEND gives flow.
        if (capacity != 0 && capacity != -3 || overflow != g30.SUSPEND) {
            return new x90(flow, context, capacity, overflow);
        }
        return flow;
    }

    public static final void setSlot(Object[] objArr, long j, Object obj) {
        // Masks the low 32 bits of j with length minus one, so the index wraps within the array
        // only for power-of-two lengths. With length 8 and j 13 the write lands in slot 13 & 7 =
        // 5. An empty array gives mask -1 and throws ArrayIndexOutOfBoundsException.
        objArr[(int) j & (objArr.length - 1)] = obj;
    }

    public static jc4 createChannelFlow(int extraBufferCapacity, int mask, g30 onBufferOverflow) {
        int replay;
        // Each mask bit overrides one argument: bit 1 sets replay to 0 (otherwise it is 1), bit 2
        // sets extraBufferCapacity to 0, and bit 4 sets SUSPEND.
        if ((mask & 1) != 0) {
            replay = 0;
        } else {
            replay = 1;
        }
        if ((mask & 2) != 0) {
            extraBufferCapacity = 0;
        }
        g30 suspend = g30.SUSPEND;
        if ((mask & 4) != 0) {
            onBufferOverflow = suspend;
        }
        if (extraBufferCapacity >= 0) {
            // Rejects zero replay plus zero extra capacity for any strategy other than SUSPEND:
            // ya2.s gets the strategy and message, and null is returned.
            if (replay <= 0 && extraBufferCapacity <= 0 && onBufferOverflow != suspend) {
                ya2.s(onBufferOverflow, "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy ");
                return null;
            }
            int bufferSize = extraBufferCapacity + replay;
            // An int overflow makes the sum negative and is clamped. For example,
            // extraBufferCapacity Integer.MAX_VALUE with replay 1 gives Integer.MAX_VALUE. With
            // mask 0, extra 2 and SUSPEND the result is jc4(1, 3, SUSPEND).
            int capacity = bufferSize < 0 ? Integer.MAX_VALUE : bufferSize;
            return new jc4(replay, capacity, onBufferOverflow);
        }
        // Reached only for a negative extraBufferCapacity that bit 2 did not reset; the message
        // goes to hk.f and null is returned.
        hk.f(d03.m(extraBufferCapacity, "extraBufferCapacity cannot be negative, but was "));
        return null;
    }

    public static final MutableStateFlow createStateFlow(Object obj) {
        // A null initial value is replaced by lx0.o0, and non-null values pass through as is.
        return StateFlowKt.MutableStateFlow(obj == null ? lx0.o0 : obj);
    }
}
