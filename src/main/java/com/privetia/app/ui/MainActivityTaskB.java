/*
 * Runnable bound to one MainActivity2 that calls MainActivity2.loadNextPage for that activity each
 * time it runs.
 */
package com.privetia.app.ui;


public final class MainActivityTaskB implements Runnable {
    public final MainActivity2 activity;

    public MainActivityTaskB(MainActivity2 mainActivity2) {
        this.activity = mainActivity2;
    }

    @Override
    public final void run() {
        MainActivity2.loadNextPage(this.activity);
    }
}
