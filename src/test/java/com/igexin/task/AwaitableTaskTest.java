/*
 * Checks AwaitableTask through a subclass whose work methods do nothing and which exposes the
 * protected copyFrom. A TaskManager is created before any await, and shutting it down changes
 * await's result. The results covered are -1 on first scheduling, 1 when already scheduled, 0 when
 * cancelled or given a zero timeout, and -2 after shutdown; the deadline is set only in the first
 * case. The private counters byte is read by reflection.
 */
package com.igexin.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/** AwaitableTask's own rules, through the task manager that schedules it. */
public class AwaitableTaskTest {
    static class Task extends AwaitableTask {
        Task() {
            super(0);
        }

        @Override
        public void execute() {
        }

        @Override
        protected void doWork() {
        }

        void copy(AwaitableTask other) {
            copyFrom(other);
        }
    }

    @Test
    public void awaitMapsEachSchedulerVerdictAndSetsTheDeadlineOnlyWhenScheduled() {
        TaskManager manager = new TaskManager();
        Task task = new Task();
        long before = System.currentTimeMillis();
        assertEquals(-1, task.await(5, TimeUnit.SECONDS));
        // The deadline must be now plus 5000 ms, between the time before the call and the time
        // after it.
        assertTrue(task.deadline >= before + 5000 && task.deadline <= System.currentTimeMillis() + 5000);
        long deadline = task.deadline;
        assertEquals(1, task.await(5, TimeUnit.SECONDS));
        assertEquals(deadline, task.deadline);

        Task cancelled = new Task();
        cancelled.requestCancel();
        assertEquals(0, cancelled.await(5, TimeUnit.SECONDS));
        assertEquals(0, new Task().await(0, TimeUnit.SECONDS));
        assertEquals(0, cancelled.deadline);

        manager.shutdown();
        assertEquals(-2, new Task().await(5, TimeUnit.SECONDS));
    }

    @Test
    public void setCounterKeepsTheAttemptsAndCopyFromOnlyTheMaximum() throws Exception {
        new TaskManager();
        Task task = new Task();
        task.setCounter(20);
        // Whatever setCounter(20) stores, copyFrom carries the same byte to a task that had
        // setCounter(3).
        assertEquals(0x40, counters(task));
        Task copy = new Task();
        copy.setCounter(3);
        copy.copy(task);
        assertEquals(0x40, counters(copy));
    }

    @Test(expected = IllegalArgumentException.class)
    public void setTimeoutRefusesANegativeValue() {
        Task task = new Task();
        // A zero timeout is accepted; only the negative one must throw.
        task.setTimeout(0, null);
        task.setTimeout(-1, null);
    }

    private static int counters(AwaitableTask task) throws Exception {
        Field field = AwaitableTask.class.getDeclaredField("counters");
        field.setAccessible(true);
        // & 0xff reads the byte as unsigned, so values above 0x7f compare as positive ints.
        return field.getByte(task) & 0xff;
    }
}
