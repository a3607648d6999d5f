/* Stand-in for the Getui task core (com.igexin.core.base.task.api.TimeoutHandler): told when a task is still running after its timeout. */
package com.igexin.core.base.task.api;

import com.igexin.task.TaskBase;

public interface TimeoutHandler {
    void onTimeout(TaskBase task);
}
