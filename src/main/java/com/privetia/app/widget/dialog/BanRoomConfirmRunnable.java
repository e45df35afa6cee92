/*
 * Runnable that holds one BanRoomConfirmDialog and, when run, hands it to the static handleRun of
 * BanRoomConfirmDialog$2, keeping no other state.
 */
package com.privetia.app.widget.dialog;


public final class BanRoomConfirmRunnable implements Runnable {
    public final BanRoomConfirmDialog banRoomConfirmDialog;

    public BanRoomConfirmRunnable(BanRoomConfirmDialog banRoomConfirmDialog) {
        this.banRoomConfirmDialog = banRoomConfirmDialog;
    }

    @Override
    public final void run() {
        BanRoomConfirmDialog$2.handleRun(this.banRoomConfirmDialog);
    }
}
