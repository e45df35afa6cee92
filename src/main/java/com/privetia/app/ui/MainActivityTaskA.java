/*
 * Runnable with no state that calls MainActivity2.resetExitFlag each time it runs.
 */
package com.privetia.app.ui;


public final class MainActivityTaskA implements Runnable {
    public MainActivityTaskA() {
    }

    @Override
    public final void run() {
        MainActivity2.resetExitFlag();
    }
}
