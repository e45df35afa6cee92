/*
 * Adapts the SDK's parse callback for getQRCode, handing each status code and parsed device
 * straight to LeCastManager.handleServiceInfo.
 */
package com.privetia.app.common;


import com.hpplay.sdk.source.browse.api.IServiceInfoParseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public final class QrCodeParseListener implements IServiceInfoParseListener {
   public QrCodeParseListener() {
   }

   @Override
   public final void onParseResult(int statusCode, LelinkServiceInfo lelinkServiceInfo) {
      LeCastManager.handleServiceInfo(statusCode, lelinkServiceInfo);
   }
}
