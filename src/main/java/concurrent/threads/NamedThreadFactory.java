/*
 * Thread factory that gives every new thread the same fixed name and daemon flag and returns it
 * unstarted.
 */
package concurrent.threads;

import java.util.concurrent.ThreadFactory;

import kotlin.jvm.internal.Intrinsics;

public final class NamedThreadFactory implements ThreadFactory {
    public final String threadName;
    public final boolean daemon;

    public NamedThreadFactory(String threadName, boolean daemon) {
        this.threadName = threadName;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        final String $name = this.threadName;
        final boolean $daemon = this.daemon;

        // A null name is rejected only when a thread is requested, not when the factory is built.
        Intrinsics.checkNotNullParameter($name, "$name");

        final Thread thread = new Thread(runnable, $name);
        thread.setDaemon($daemon);
        return thread;
    }
}
