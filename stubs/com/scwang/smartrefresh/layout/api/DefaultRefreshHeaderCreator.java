// Stand-in for part of SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout), whose published names differ
// from the shortened ones this code calls.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshHeaderCreator {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
