/*
 * Holds one process-wide thread pool, built in the static initializer; execute hands runnables
 * straight to it.
 */
package app.ui.util;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 全局线程池
 */
public final class AppExecutors {
    public static final int queueCapacity;
    public static ThreadPoolExecutor executor;
    public static final int corePoolSize;
    public static final int cpuCount;
    public static final AppExecutors instance;

    public final void execute(Runnable runnable) {
        AppExecutors.executor.execute(runnable);
    }

    static {
        AppExecutors appExecutors = new AppExecutors();
        instance = appExecutors;
        /** CPU 核心数 */
        cpuCount = Runtime.getRuntime().availableProcessors();
        /** 线程池的核心线程数量 */
        corePoolSize = Math.max(2, Math.min(cpuCount - 1, 8));
        /** 最多工作队列 */
        queueCapacity = 256;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Up to 256 tasks wait here, and threads beyond the core count, up to 20, start only once
        // it is full.
        LinkedBlockingDeque<Runnable> queue = new LinkedBlockingDeque<>(256);
        // When the queue is full and 20 threads are busy, the oldest waiting task is dropped
        // silently to admit the new one.
        RejectedExecutionHandler policy = new ThreadPoolExecutor.DiscardOldestPolicy();
        // Core size is clamped to 2..8: 4 CPUs give 3, 1 CPU gives 2, 16 CPUs give 8. Idle
        // non-core threads stop after 5 ms.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(corePoolSize, 5 * 4, 5L, unit, queue, policy);
        executor = pool;
    }
}
