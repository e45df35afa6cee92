package com.sylatro.library.util.timer;

/**
 * Registered with TimerManager; called on each tick of its timer.
 */
public interface ITimerObserver {
    void onTimeUpdate();
}
