/*
 * Runnable that hides the discount floating view; LeCastManager.onStop posts it to the main
 * looper.
 */
package com.privetia.app.common;


import com.privetia.app.ui.player.floating.FloatingManager;

public final class StopPlaybackTask implements Runnable {
   public StopPlaybackTask() {
   }

   @Override
   public final void run() {
      FloatingManager.hideDiscountFloating();
   }
}
