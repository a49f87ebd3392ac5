// Stand-in for part of SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout), not served by the registries
// this build uses.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

public class ClassicsFooter extends InternalClassics implements RefreshFooter {
    public ClassicsFooter(Context context) {
        // The title stays fixed here, while the library's footer changes its text as the load
        // state changes.
        super(context, "上拉加载更多");
    }
}
