// Stand-in for part of SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout), not served by the registries
// this build uses.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshFooterCreator {
    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}
