package app.network.util;

import af.e_2;

import com.chartboost.sdk.Libraries.CBLogging;

import ff.l_2;

import java.net.URL;
import java.util.concurrent.CancellationException;

import kotlin.Result;

import of.a0_2;
import of.i1_2;
import of.k1_2;
import of.l0_2;
import of.s_2;
import of.v0_2;

import uf.p_2;
import uf.r_2;

import y3.e1_2;
import y3.t0_2;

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
            CBLogging.a("NetworkHelper", androidx.activity.result.c_2.g("stringToURL: ", value, " : ").append(e.toString()).toString());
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
    public static final void resumeCancellableWith(af.c_2 continuation, Object result, l_2 mode) {
        if (continuation instanceof uf.c_2) {
            uf.c_2 dispatched = (uf.c_2) continuation;
            Object state = a0_2.I(result, mode);
            // Both fields are set before the hand-off, because the object is no longer run here
            // after d.a or X.
            if (dispatched.d.p(dispatched.getContext())) {
                dispatched.f = state;
                dispatched.c = 1;
                dispatched.d.a(dispatched.getContext(), dispatched);
                return;
            }
            i1_2 loopHolder = i1_2.a;
            l0_2 eventLoop = i1_2.a();
            if (eventLoop.b0()) {
                dispatched.f = state;
                dispatched.c = 1;
                eventLoop.X(dispatched);
                return;
            }
            // Z(true) is matched by exactly one V(true) on every exit: after a rethrow from h, or
            // at the end.
            eventLoop.Z(true);
            try {
                v0_2 job = dispatched.getContext().get(v0_2.b_2.a);
                boolean cancelled;
                // With a job whose d() is false, the continuation gets the job's cancellation
                // instead of result, and a p_2 state's handler receives the same exception.
                if (job != null && !job.d()) {
                    CancellationException cancellation = job.q();
                    if (state instanceof of.p_2) {
                        ((of.p_2) state).b.invoke(cancellation);
                    }
                    dispatched.resumeWith(Result.constructor_impl(e1_2.e(cancellation)));
                    cancelled = true;
                } else {
                    cancelled = false;
                }
                if (!cancelled) {
                    af.c_2 delegate = dispatched.e;
                    Object contextState = dispatched.g;
                    e_2 context = delegate.getContext();
                    Object oldState = r_2.b(context, contextState);
                    k1_2 coroutine = oldState != r_2.a_5 ? s_2.c(delegate, context, oldState) : null;
                    try {
                        dispatched.e.resumeWith(result);
                    } finally {
                        // The saved context state is restored only when there is no coroutine or
                        // U() is true.
                        if (coroutine == null || coroutine.U()) {
                            r_2.a(context, oldState);
                        }
                    }
                }
                // Calls c0() until it returns false, so work queued through X while this call ran
                // finishes before returning.
                do {
                } while (eventLoop.c0());
            } catch (Throwable error) {
                try {
                    dispatched.h(error, null);
                } catch (Throwable rethrown) {
                    eventLoop.V(true);
                    throw rethrown;
                }
            }
            eventLoop.V(true);
        } else {
            // Other continuations are resumed directly, with no cancellation check.
            continuation.resumeWith(result);
        }
    }

    public static void resumeCancellableWithDefault(af.c_2 continuation, Object result, l_2 mode, int flags) {
        // Mode and flags are ignored; null is always passed as the mode.
        resumeCancellableWith(continuation, result, null);
    }

    public static final af.c_2[] EMPTY_ARRAY = new af.c_2[0];

    public static final p_2 UNDEFINED_MARKER = new p_2("UNDEFINED");
    public static final p_2 REUSABLE_CLAIMED_MARKER = new p_2("REUSABLE_CLAIMED");

    /**
     * The argument is ignored.
     */
    public NetworkHelper(t0_2 ignored) {}

    public NetworkHelper() {}
}
