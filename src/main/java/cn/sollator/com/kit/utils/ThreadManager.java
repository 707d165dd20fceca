/*
 * Lazily creates one fixed thread pool for the whole process, sized to the CPU count but at least
 * two threads; the synchronized getter keeps concurrent first calls from creating two pools.
 */
package cn.sollator.com.kit.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 公共线程池
 */
public class ThreadManager {
    private static ExecutorService threadPool;

    public static synchronized ExecutorService getThreadPool() {
        if (threadPool == null) {
            threadPool = Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()));
        }
        return threadPool;
    }
}
