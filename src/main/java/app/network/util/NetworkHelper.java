package app.network.util;

import com.chartboost.sdk.Libraries.CBLogging;

import java.net.URL;
import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.DispatchedTaskKt;
import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.ThreadLocalEventLoop;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.internal.ThreadContextKt;

public class NetworkHelper {

    /**
     * Returns null for null, empty or malformed input; the exception is logged, never thrown.
     */
    public static URL toUrl(String value) {
        URL url = null;
        try {
            if (value != null && value.length() > 0) {
                url = new URL(value);
            }
        } catch (Exception e) {
            CBLogging.a("NetworkHelper", new StringBuilder().append("stringToURL: ").append(value).append(" : ").append(e.toString()).toString());
        }
        return url;
    }

    public static int hashLong(long value) {
        // Folds the high 32 bits into the low ones, e.g. 1L << 32 gives 0x1_0000_0001, which casts
        // to 1.
        return (int)(value ^ (value >>> 32));
    }

    public static int hashDouble(double value) {
        // doubleToLongBits maps every NaN to one pattern, so all NaNs hash alike, while 0.0 and
        // -0.0 hash differently.
        long element = Double.doubleToLongBits(value);
        return hashLong(element);
    }

    public static int hashFloat(float value) {
        // 0.0f hashes to 0, but -0.0f keeps its sign bit and does not.
        return Float.floatToIntBits(value * 6.6360896E08F);
    }

    public static int safeHashCode(Object it) {
        // Null hashes to 0.
        return it != null ? it.hashCode() : 0;
    }

    /**
     * Resumes the continuation with the given result: dispatches it when its dispatcher requires that,
     * queues it when the current event loop is already running, and otherwise runs it in place.
     */
    public static final void resumeCancellableWith(Continuation continuation, Object result, Function1 mode) {
        if (continuation instanceof DispatchedContinuation) {
            DispatchedContinuation dispatched = (DispatchedContinuation) continuation;
            Object state = CompletionStateKt.toState(result);
            // Both fields are set before the hand-off, because the object is no longer run here
            // after dispatch or dispatchUnconfined.
            if (dispatched.dispatcher.isDispatchNeeded(dispatched.getContext())) {
                dispatched._state = state;
                dispatched.resumeMode = DispatchedTaskKt.MODE_CANCELLABLE;
                dispatched.dispatcher.dispatch(dispatched.getContext(), dispatched);
                return;
            }
            ThreadLocalEventLoop loopHolder = ThreadLocalEventLoop.INSTANCE;
            EventLoop eventLoop = loopHolder.getEventLoop$kotlinx_coroutines_core();
            if (eventLoop.isUnconfinedLoopActive()) {
                dispatched._state = state;
                dispatched.resumeMode = DispatchedTaskKt.MODE_CANCELLABLE;
                eventLoop.dispatchUnconfined(dispatched);
                return;
            }
            // incrementUseCount(true) is matched by exactly one decrementUseCount(true) on every
            // exit: after a rethrow from handleFatalException, or at the end.
            eventLoop.incrementUseCount(true);
            try {
                Job job = (Job) dispatched.getContext().get(Job.Key);
                boolean cancelled;
                // With an inactive job, the continuation gets the job's cancellation instead of
                // result, and mode, the cancellation handler of a successful result, receives the
                // same exception.
                if (job != null && !job.isActive()) {
                    CancellationException cancellation = job.getCancellationException();
                    if (mode != null && !(state instanceof CompletedExceptionally)) {
                        mode.invoke(cancellation);
                    }
                    dispatched.resumeWith(ResultKt.createFailure(cancellation));
                    cancelled = true;
                } else {
                    cancelled = false;
                }
                if (!cancelled) {
                    Continuation delegate = dispatched.continuation;
                    Object contextState = dispatched.countOrElement;
                    CoroutineContext context = delegate.getContext();
                    Object oldState = ThreadContextKt.updateThreadContext(context, contextState);
                    UndispatchedCoroutine coroutine = oldState != ThreadContextKt.NO_THREAD_ELEMENTS
                            ? CoroutineContextKt.updateUndispatchedCompletion(delegate, context, oldState) : null;
                    try {
                        dispatched.continuation.resumeWith(result);
                    } finally {
                        // The saved context state is restored only when there is no coroutine or
                        // clearThreadContext() is true.
                        if (coroutine == null || coroutine.clearThreadContext()) {
                            ThreadContextKt.restoreThreadContext(context, oldState);
                        }
                    }
                }
                // Calls processUnconfinedEvent() until it returns false, so work queued through
                // dispatchUnconfined while this call ran finishes before returning.
                do {
                } while (eventLoop.processUnconfinedEvent());
            } catch (Throwable error) {
                try {
                    dispatched.handleFatalException$kotlinx_coroutines_core(error);
                } catch (Throwable rethrown) {
                    eventLoop.decrementUseCount(true);
                    throw rethrown;
                }
            }
            eventLoop.decrementUseCount(true);
        } else {
            // Other continuations are resumed directly, with no cancellation check.
            continuation.resumeWith(result);
        }
    }

    public static void resumeCancellableWithDefault(Continuation continuation, Object result, Function1 mode, int flags) {
        // Mode and flags are ignored; null is always passed as the mode.
        resumeCancellableWith(continuation, result, null);
    }

    public static final Continuation[] EMPTY_ARRAY = new Continuation[0];

    public static final Symbol UNDEFINED_MARKER = new Symbol("UNDEFINED");
    public static final Symbol REUSABLE_CLAIMED_MARKER = new Symbol("REUSABLE_CLAIMED");

    /**
     * The argument is ignored.
     */
    public NetworkHelper(DefaultConstructorMarker ignored) {}

    public NetworkHelper() {}
}
