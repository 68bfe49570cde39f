/*
 * Builds one shared set of executors through the static instance: a cached background pool and a
 * direct executor that runs tasks inline on the caller's thread. The pool factory depends on
 * whether the java.runtime.name property mentions Android. The direct executor hands deep work to
 * instance.executorService, so it relies on the static instance already being constructed.
 */
package async;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared executors: a background pool and a direct executor that runs tasks
 * on the calling thread.
 */
public final class AppExecutors {

    public static final AppExecutors instance = new AppExecutors();

    public final ExecutorService executorService;
    public final Executor directExecutor;

    public AppExecutors() {
        String androidRuntime = System.getProperty("java.runtime.name");
        // Lowercasing with Locale.US keeps the check independent of the device locale, where some
        // languages map letter cases differently.
        boolean isAndroid = androidRuntime != null && androidRuntime.toLowerCase(Locale.US).contains("android");

        executorService = (!isAndroid) ? Executors.newCachedThreadPool() : AndroidExecutors.newCachedThreadPool();
        Executors.newSingleThreadScheduledExecutor();
        directExecutor = new DepthLimitedExecutor();
    }

    /**
     * Runs tasks inline; once more than 15 calls are nested on one thread,
     * further tasks go to the background pool.
     */
    public static class DepthLimitedExecutor implements Executor {

        /**
         * Per-thread count of nested execute calls; an absent value counts as zero.
         */
        public ThreadLocal<Integer> depth = new ThreadLocal<>();

        /**
         * Reads the depth (absent counts as 0) and subtracts one. At zero it removes the entry, so
         * threads with no call active hold no value.
         */
        public final int decrementDepth() {
            Integer i = depth.get();
            if (i == null) {
                i = 0;
            }
            int newValue = i - 1;
            if (newValue == 0) {
                depth.remove();
            } else {
                depth.set(newValue);
            }
            return newValue;
        }

        @Override
        public void execute(Runnable command) {
            Integer i = depth.get();
            if (i == null) {
                i = 0;
            }
            try {
                // For example, a task that calls execute again from inside itself raises the depth
                // 1, 2, … 16. The 16th nested call goes to the pool instead of deepening the
                // stack.
                int newDepth = i + 1;
                depth.set(newDepth);
                if (newDepth <= 15) {
                    command.run();
                } else {
                    // There the task runs on a pool thread, whose own depth starts from zero.
                    instance.executorService.execute(command);
                }
            } finally {
                // This runs in finally, so the count drops even when the command throws.
                decrementDepth();
            }
        }
    }

}
