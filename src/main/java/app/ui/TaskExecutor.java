/*
 * Offers two shared executors as enum constants. MAIN runs work on the main thread, and
 * CACHEDTHREADPOOL hands it to a static cached thread pool that creates threads on demand. Both
 * are used through the Submitter interface, so callers only see a submit method that returns a
 * Future.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public enum TaskExecutor {
    MAIN(new MainThreadExecutor()),
    CACHEDTHREADPOOL(new CachedPoolExecutor());

    private final Submitter executor;

    TaskExecutor(Submitter executor) {
        this.executor = executor;
    }

    public final Future<?> submit(Runnable runnable) {
        return this.executor.submit(runnable);
    }

    static final class CachedPoolExecutor implements Submitter {
        private static final ExecutorService pool = Executors.newCachedThreadPool();

        private CachedPoolExecutor() {
        }

        @Override
        public Future<?> submit(Runnable runnable) {
            return pool.submit(runnable);
        }
    }

    static final class MainThreadExecutor extends AbstractExecutorService implements Submitter {
        private static final Handler mainHandler = new Handler(Looper.getMainLooper());

        private MainThreadExecutor() {
        }

        /**
         * The task runs inline when the caller is already on the main thread, so a submit from the
         * main thread finishes before it returns. Otherwise the task is posted to the main
         * Looper's queue.
         */
        public void execute(Runnable runnable) {
            if (HelperFuncs.isMainThread())
                runnable.run();
            else
                mainHandler.post(runnable);
        }

        /**
         * The lifecycle methods do nothing. This executor cannot be shut down, and shutdownNow
         * returns null instead of a list.
         */
        public boolean awaitTermination(long timeout, TimeUnit unit) {
            return false;
        }

        public boolean isShutdown() {
            return false;
        }

        public boolean isTerminated() {
            return false;
        }

        public void shutdown() {
        }

        public List<Runnable> shutdownNow() {
            return null;
        }

    }

    interface Submitter {
        Future<?> submit(Runnable runnable);
    }
}
