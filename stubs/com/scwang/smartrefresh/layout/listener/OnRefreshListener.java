// Stand-in for part of SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout), whose published names differ
// from the shortened ones this code calls.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
