/* Stand-in for the Getui task core (com.igexin.task.TaskBase): something the task manager can run. */
package com.igexin.task;

public abstract class TaskBase {
    public abstract void execute();
}
