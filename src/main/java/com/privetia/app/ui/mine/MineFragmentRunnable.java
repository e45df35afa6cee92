/*
 * When run, calls MineFragment2.onStoragePermissionRequest with the fragment captured at
 * construction; the running thread is whichever one executes it.
 */
package com.privetia.app.ui.mine;


public final class MineFragmentRunnable implements Runnable {
    public final MineFragment2 fragment;

    public MineFragmentRunnable(MineFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        MineFragment2.onStoragePermissionRequest(fragment);
    }
}
