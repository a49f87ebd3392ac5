// Stand-in for part of SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout), not served by the registries
// this build uses.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/** A header view; the layout tells it the pull state. */
public interface RefreshHeader {
    int PULL = 0, RELEASE = 1, REFRESHING = 2, FINISH = 3;

    /**
     * The library passes RefreshState values to onStateChanged instead; these int states and
     * onState exist only in this stub.
     */
    void onState(int state);

    SpinnerStyle getSpinnerStyle();
}
