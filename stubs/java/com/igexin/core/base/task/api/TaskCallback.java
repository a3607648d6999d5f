/* Stand-in for the Getui task core (com.igexin.core.base.task.api.TaskCallback): what the task manager tells a task after it ran (signal) or when it drops it (releaseIfDone, which may clearState). */
package com.igexin.core.base.task.api;

public interface TaskCallback {
    void signal();

    void clearState();

    void releaseIfDone();
}
