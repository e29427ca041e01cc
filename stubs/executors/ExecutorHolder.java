// Stand-in for Crashlytics' shared executor.
package executors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorHolder {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private ExecutorHolder() {
    }
}
