/*
 * Provides an abstract task whose state lives in volatile flags, a packed attempt-counter byte and
 * a millisecond deadline. onStart records the running thread and sets started, markDone sets done,
 * and updateState derives done and started from the pending, deferred, suspended and expired
 * flags. await hands the task to the scheduler of the static taskManager and, on a -1 reply, arms
 * the deadline that getRemaining measures against. releaseIfDone clears result, exception and
 * thread once the task is done or cancelled, and copyFrom carries configuration over to another
 * instance.
 */
package com.igexin.task;

import android.os.PowerManager;

import com.igexin.core.base.task.api.TaskCallback;
import com.igexin.core.base.task.api.TaskExecutor;
import com.igexin.core.base.task.api.TaskListener;
import com.igexin.core.base.task.api.TimeoutHandler;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public abstract class AwaitableTask extends TaskBase implements TaskListener, TaskCallback {
    protected TaskExecutor executor;
    public int limit;
    /**
     * Static, so one manager and its scheduler serve every instance; await with a positive timeout
     * and setStatus dereference it, so it must be assigned before either runs.
     */
    protected static TaskManager taskManager;
    protected volatile boolean done;
    protected Thread thread;
    public Object result;
    public int timeoutSeconds;
    public TimeoutHandler timeoutHandler;
    // low nibble: attempts so far (capped at 15), high nibble: maximum attempts
    private byte counters;
    int flags;
    protected final ReentrantLock lock;
    protected final Condition condition;
    protected volatile boolean started;
    protected volatile boolean cancelRequested;
    protected volatile boolean suspended;
    protected volatile boolean hasDeferredWork;
    protected volatile boolean pending;
    protected volatile boolean expired;
    protected volatile boolean paused;
    PowerManager.WakeLock wakeLock;
    protected volatile boolean signaled;
    protected volatile long deadline;
    protected volatile boolean ready;
    protected volatile boolean timedOut;
    public int priority;
    public long timestamp;
    public int status;
    public Exception exception;
    volatile int retries;

    public AwaitableTask(int limit) {
        this(limit, (byte) 0);
    }

    private AwaitableTask(int limit, byte b) {
        this.limit = limit;
        this.executor = null;
        lock = new ReentrantLock();
        condition = lock.newCondition();
    }

    private void reset() {
        ready = false;
        exception = null;
        deadline = 0;
        // Adds one attempt only while the low nibble is below 15, so it never carries into the
        // maximum: 0x32 becomes 0x33, while 0x3F stays 0x3F.
        counters = (byte) (counters + ((counters & 15) < 15 ? 1 : 0));
        done = false;
        started = false;
        signaled = false;
    }

    private int getCounter() {
        return counters & 15;
    }

    private boolean hasCounterOverflow() {
        // Compares the maximum with the attempts: 0x32 gives 3 > 2, true, and 0x33 gives false.
        return (counters >> 4) > (counters & 15);
    }

    private Thread getThread() {
        return thread;
    }

    private Object getResult() {
        return result;
    }

    private TaskExecutor getExecutor() {
        return executor;
    }

    /**
     * Performs the same reset as reset, including the attempt bump, then schedules again through
     * await, whose return code is dropped.
     */
    private void resetAndAwait(int timeout, TimeUnit timeUnit) {
        ready = false;
        exception = null;
        deadline = 0;
        counters = (byte) (counters + ((counters & 15) < 15 ? 1 : 0));
        done = false;
        started = false;
        signaled = false;
        await(timeout, timeUnit);
    }

    private void setWakeLock(PowerManager.WakeLock wakeLock) {
        this.wakeLock = wakeLock;
    }

    private boolean tryComplete(Object result) {
        // Refuses unless done is set; on success it clears started, cancelRequested and done so
        // the task can run again, then stores the result.
        if (!done) return false;
        started = false;
        cancelRequested = false;
        done = false;
        this.result = result;
        return true;
    }

    private void setStatus(int status) {
        // Notifies the scheduler only on an actual change, so repeating the same status triggers
        // no update.
        if (status != this.status) {
            this.status = status;
            taskManager.scheduler.update(this);
        }
    }

    private void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    private void setResult(Object result) {
        this.result = result;
    }

    private ReentrantLock getLock() {
        ReentrantLock lock = this.lock;
        if (lock == null) {
            throw null;
        }
        return lock;
    }

    private PowerManager.WakeLock getWakeLock() {
        return wakeLock;
    }

    private void updateTimestamp() {
        this.timestamp = System.currentTimeMillis();
    }

    private boolean isReady() {
        return ready;
    }

    private int updateFlags() {
        // Sets bit 0x8000000 while the deadline is still ahead; otherwise it masks with
        // 0x40fffffe, which clears that bit and bit 0 and keeps only 0x40000000 of the top byte.
        flags = getRemaining(TimeUnit.MILLISECONDS) > 0 ? (flags | 0x8000000) : (flags & 0x40fffffe);
        return flags;
    }

    private void incrementFlags() {
        // Masking after the increment clears bit 0, so the result is always even and never holds
        // 0x8000000.
        flags = (flags + 1) & 0x40fffffe;
    }

    private long getRemainingTime() {
        return deadline - System.currentTimeMillis();
    }

    private boolean isStarted() {
        return started;
    }

    private boolean isTimedOut() {
        return timedOut;
    }


    public abstract void execute();

    protected abstract void doWork();

    public final void markDone() {
        done = true;
    }

    @Override
    public void onStart() {
        thread = Thread.currentThread();
        started = true;
    }

    private static void doNothing() {

    }

    @Override
    public void signal() {
        signaled = true;
    }

    private boolean isDone() {
        return done;
    }

    private boolean isExpired() {
        return expired;
    }

    private boolean isSignaled() {
        return signaled;
    }

    public final boolean isSuspended() {
        return suspended;
    }

    public final boolean isCancelRequested() {
        return cancelRequested;
    }

    public final void requestCancel() {
        cancelRequested = true;
    }

    protected final void updateState() {
        // No deferred work, nothing pending and not expired counts as finished. Otherwise started
        // is cleared only for a pending task that is not done, or for deferred work that is
        // neither suspended nor done; any other mix, such as expired alone or done already set,
        // leaves both flags unchanged.
        if (!hasDeferredWork && !pending && !expired) {
            done = true;
            started = false;
            return;
        }
        if (pending && !done) {
            started = false;
            return;
        }

        if (hasDeferredWork && !suspended && !done) {
            started = false;
        }
    }

    public final int await(long timeout, TimeUnit timeUnit) {
        int awaitReturn = 0;
        // A timeout of 0 or less skips the scheduler and returns 0, as does any reply other than
        // -2, -1 or 1. Only -1 arms the deadline: a 2-second timeout gives now plus 2000 ms.
        if (timeout > 0) {
            int taskActionReturn = taskManager.scheduler.schedule(this, timeout, timeUnit);
            if (taskActionReturn == -2) {
                awaitReturn = -2;
            } else if (taskActionReturn == -1) {
                awaitReturn = -1;
                deadline = System.currentTimeMillis() + TimeUnit.MILLISECONDS.convert(timeout, timeUnit);
            } else if (taskActionReturn == 1) {
                awaitReturn = 1;
            }
        }
        return awaitReturn;
    }

    public final long getRemaining(TimeUnit timeUnit) {
        // TimeUnit.convert truncates toward zero, so 1500 ms left reads as 1 in SECONDS.
        return timeUnit.convert(getRemainingTime(), TimeUnit.MILLISECONDS);
    }

    public final void setCounter(int maxAttempts) {
        // Keeps the attempt count and replaces only the maximum. setCounter(20) stores 4, because
        // only the low 4 bits of maxAttempts are kept.
        counters = (byte) ((counters & 15) | ((maxAttempts & 15) << 4));
    }

    public final void setTimeout(int seconds, TimeoutHandler timeoutHandler) {
        if (seconds < 0) {
            throw new IllegalArgumentException("second must > 0");
        } else {
            timeoutSeconds = seconds;
            this.timeoutHandler = timeoutHandler;
        }
    }

    public final void setExecutor(TaskExecutor taskExecutor) {
        this.executor = taskExecutor;
    }

    protected final void copyFrom(AwaitableTask awaitableTask) {
        limit = awaitableTask.limit;
        // 240 is 0xF0, so the maximum attempts carry over while the attempt count restarts at 0;
        // result, exception, flags and deadline are not copied.
        counters = (byte) (awaitableTask.counters & 240);
        priority = awaitableTask.priority;
        status = awaitableTask.status;
        executor = awaitableTask.executor;
        timeoutSeconds = awaitableTask.timeoutSeconds;
        timeoutHandler = awaitableTask.timeoutHandler;
    }

    @Override
    public void clearState() {
        result = null;
        exception = null;
        thread = null;
    }

    @Override
    public void releaseIfDone() {
        // Otherwise the result, exception and thread stay in place.
        if (!done && !cancelRequested) return;
        clearState();
    }

    protected final void checkExecutor() {
        if (executor != null) {
            // reads the executor's static state; the value is not used
            int value = TaskExecutor.Defaults.value;
        }
    }
}
