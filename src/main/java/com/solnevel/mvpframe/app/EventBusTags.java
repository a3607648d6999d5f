/*
 * Declares an interface that has no members to implement or read.
 */
package com.solnevel.mvpframe.app;

public interface EventBusTags {
}
