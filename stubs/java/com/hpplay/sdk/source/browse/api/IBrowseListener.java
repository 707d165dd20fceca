// Stand-in for the Lebo screen-cast SDK (com.hpplay.sdk.source), not served: device search result.
package com.hpplay.sdk.source.browse.api;

import java.util.List;

public interface IBrowseListener {

    int BROWSE_SUCCESS = 1;

    void onBrowse(int state, List<LelinkServiceInfo> list);
}
