// Stand-in for Banner 1.4.x (com.youth.banner), not served: click on a page.
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
