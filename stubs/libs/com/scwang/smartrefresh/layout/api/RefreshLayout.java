// Stand-in for SmartRefreshLayout 1.0.x (not served by any registry): what a refresh/load-more callback may end.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh(int delayed);

    RefreshLayout finishLoadmore(int delayed);
}
