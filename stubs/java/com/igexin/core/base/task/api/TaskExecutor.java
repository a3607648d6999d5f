/* Stand-in for the Getui task core (com.igexin.core.base.task.api.TaskExecutor): runs a task's body where the task wants it; Defaults holds the number of threads the task manager runs tasks on. */
package com.igexin.core.base.task.api;

public interface TaskExecutor {
    void execute(Runnable command);

    class Defaults {
        public static int value = 2;
    }
}
