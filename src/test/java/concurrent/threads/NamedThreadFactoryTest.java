/*
 * Checks that NamedThreadFactory gives each thread it makes the given name and the given daemon
 * flag. The thread appends its own name while it runs, and join() makes that append visible before
 * ran is read.
 */
package concurrent.threads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NamedThreadFactoryTest {
    @Test
    public void threadsGetTheNameAndDaemonFlag() throws InterruptedException {
        StringBuilder ran = new StringBuilder();
        Thread thread = new NamedThreadFactory("worker", true).newThread(() -> ran.append(Thread.currentThread().getName()));
        assertTrue(thread.isDaemon());
        thread.start();
        thread.join();
        assertEquals("worker", ran.toString());
        assertFalse(new NamedThreadFactory("main-like", false).newThread(() -> { }).isDaemon());
    }
}
