// Stand-in for the Lelink cast SDK (com.hpplay.sdk.source): result of turning a PIN or QR code into a receiver.
package com.hpplay.sdk.source.browse.api;

public interface IServiceInfoParseListener {
    void onParseResult(int resultCode, LelinkServiceInfo info);
}
