// Stand-in for part of FlycoTabLayout (com.flyco.tablayout), not served by the
// registries this build uses.
package com.flyco.tablayout.listener;

/** onTabSelect: a tab was selected; onTabReselect: the selected tab was clicked again. */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
