// Stand-in for the Lelink cast SDK (com.hpplay.sdk.source): told whether binding the SDK succeeded.
package com.hpplay.sdk.source.api;

public interface IBindSdkListener {
    void onBindCallback(boolean isSuccess);
}
