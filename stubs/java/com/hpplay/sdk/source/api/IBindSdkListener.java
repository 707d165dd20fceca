// Stand-in for the Lebo screen-cast SDK (com.hpplay.sdk.source), not served: SDK bind result.
package com.hpplay.sdk.source.api;

public interface IBindSdkListener {

    void onBindCallback(boolean success);
}
