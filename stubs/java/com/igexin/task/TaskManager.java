/* Stand-in for the Getui task core (com.igexin.task.TaskManager): runs AwaitableTasks after a delay on a small thread pool (or on the task's own executor); the newest manager is the one AwaitableTask reports to. */
package com.igexin.task;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import com.igexin.core.base.task.api.TaskExecutor;

public class TaskManager {
    public final Scheduler scheduler = new Scheduler();
    private final ScheduledExecutorService pool = Executors.newScheduledThreadPool(TaskExecutor.Defaults.value, r -> {
        Thread thread = new Thread(r, "TaskManager");
        thread.setDaemon(true);
        return thread;
    });

    public TaskManager() {
        AwaitableTask.taskManager = this;
    }

    /** Stops taking tasks; the ones not yet run are dropped. */
    public void shutdown() {
        pool.shutdownNow();
    }

    public class Scheduler {
        private final Map<AwaitableTask, ScheduledFuture<?>> pending = new HashMap<>();

        /**
         * Runs the task once the delay has passed. Returns -1 when it is scheduled, 1 when it is
         * already scheduled or running, 0 when the task has asked to be cancelled, and -2 when
         * the manager is shut down.
         */
        public synchronized int schedule(AwaitableTask task, long delay, TimeUnit unit) {
            if (task.isCancelRequested()) return 0;
            if (pending.containsKey(task)) return 1;
            try {
                pending.put(task, pool.schedule(() -> run(task), delay, unit));
            } catch (RejectedExecutionException e) {
                return -2;
            }
            return -1;
        }

        /** Told when a task's status changes: a task that asked to be cancelled before it ran is dropped. */
        public synchronized void update(AwaitableTask task) {
            ScheduledFuture<?> future = pending.get(task);
            if (future != null && task.isCancelRequested() && future.cancel(false)) {
                pending.remove(task);
                task.releaseIfDone();
            }
        }

        private synchronized void finished(AwaitableTask task) {
            pending.remove(task);
        }

        private synchronized boolean isPending(AwaitableTask task) {
            return pending.containsKey(task);
        }

        private void run(AwaitableTask task) {
            Runnable body = () -> {
                if (task.timeoutSeconds > 0 && task.timeoutHandler != null) {
                    pool.schedule(() -> {
                        if (isPending(task)) task.timeoutHandler.onTimeout(task);
                    }, task.timeoutSeconds, TimeUnit.SECONDS);
                }
                task.onStart();
                try {
                    task.execute();
                } catch (Exception e) {
                    task.exception = e;
                } finally {
                    finished(task);
                    task.signal();
                }
            };
            if (task.executor != null) {
                task.executor.execute(body);
            } else {
                body.run();
            }
        }
    }
}
