/*
 * Checks NetworkHelper's URL parsing, its hash helpers and resumeCancellableWith. Recorder acts as
 * a suspended coroutine: it implements Continuation and logs each value it is resumed with. That
 * log lets a test see whether delivery happened at once, only after a dispatcher ran a queued
 * task, or as a cancellation failure.
 */
package app.network.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.internal.DispatchedContinuation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetworkHelperTest {
    /** Records what it is resumed with. */
    record Recorder(CoroutineContext getContext, List<Object> results) implements Continuation<Object> {
        /**
         * The record component named getContext yields the accessor getContext() that Continuation
         * requires, and this constructor gives each recorder its own empty list.
         */
        Recorder(CoroutineContext context) {
            this(context, new ArrayList<>());
        }

        @Override
        public void resumeWith(Object result) {
            // Kotlin's Result is an inline class, so from Java a success arrives as the bare value
            // and a failure as a Result.Failure; one entry is kept per resume, in call order.
            results.add(result);
        }
    }

    @Test
    public void urlsAndHashes() {
        assertEquals("https://t.me/x", NetworkHelper.toUrl("https://t.me/x").toString());
        assertNull(NetworkHelper.toUrl("no scheme"));
        assertNull(NetworkHelper.toUrl(""));
        // The expected hashes follow the bits: 1L << 32 has high word 1 and low word 0, which fold
        // to 1; every NaN hashes alike; and the two zeros differ only in their sign bit.
        assertEquals(1, NetworkHelper.hashLong(1L << 32));
        assertEquals(NetworkHelper.hashDouble(Double.NaN), NetworkHelper.hashDouble(0.0 / 0.0));
        assertNotEquals(NetworkHelper.hashDouble(0.0), NetworkHelper.hashDouble(-0.0));
        assertEquals(0, NetworkHelper.hashFloat(0f));
        assertNotEquals(0, NetworkHelper.hashFloat(-0f));
        assertEquals(0, NetworkHelper.safeHashCode(null));
    }

    @Test
    public void resumesInPlaceOrThroughTheDispatcher() {
        Recorder recorder = new Recorder(EmptyCoroutineContext.INSTANCE);
        NetworkHelper.resumeCancellableWith(
                new DispatchedContinuation<>(Dispatchers.getUnconfined(), recorder), "done", null);
        assertEquals(List.of("done"), recorder.results());

        Recorder plain = new Recorder(EmptyCoroutineContext.INSTANCE);
        NetworkHelper.resumeCancellableWith(plain, "direct", null);
        assertEquals(List.of("direct"), plain.results());

        // This dispatcher never runs a block itself and only queues it, so the resume below cannot
        // reach the recorder until the test runs the queued block.
        List<Runnable> queued = new ArrayList<>();
        CoroutineDispatcher queue = new CoroutineDispatcher() {
            @Override
            public void dispatch(CoroutineContext context, Runnable block) {
                queued.add(block);
            }
        };
        Recorder later = new Recorder(EmptyCoroutineContext.INSTANCE);
        NetworkHelper.resumeCancellableWith(new DispatchedContinuation<>(queue, later), "later", null);
        assertTrue(later.results().isEmpty());
        queued.get(0).run();
        assertEquals(List.of("later"), later.results());
    }

    @Test
    public void aCancelledJobGetsItsCancellationInstead() {
        CompletableJob job = JobKt.Job(null);
        // Cancelling with a null cause lets the job create its own CancellationException. The job
        // then serves as the recorder's context, so the resume sees an already cancelled
        // coroutine.
        job.cancel((CancellationException) null);
        Recorder recorder = new Recorder(job);
        List<Throwable> cancelled = new ArrayList<>();
        NetworkHelper.resumeCancellableWith(new DispatchedContinuation<>(Dispatchers.getUnconfined(), recorder),
                "done", cause -> {
                    cancelled.add((Throwable) cause);
                    return Unit.INSTANCE;
                });
        assertEquals(1, recorder.results().size());
        Throwable error = ((Result.Failure) recorder.results().get(0)).exception;
        assertTrue(error instanceof CancellationException);
        assertSame(error, cancelled.get(0));
    }
}
