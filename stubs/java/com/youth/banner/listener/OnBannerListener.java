// Stand-in for Banner 1.4 of youth5201314 (com.youth.banner), not served at 1.x: told which page was tapped.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
