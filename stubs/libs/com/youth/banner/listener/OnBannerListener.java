// Stand-in for Banner 1.x (not served by any registry): called with the index of the tapped image.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
