/* Stand-in for the Getui task core (com.igexin.core.base.task.api.TaskListener): told when a task starts running on its worker thread. */
package com.igexin.core.base.task.api;

public interface TaskListener {
    void onStart();
}
