package com.hihonor.honorid;

/**
 * schedule for request
 */
public interface Scheduler {
}
