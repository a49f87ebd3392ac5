// Stand-in for part of FlycoTabLayout (com.flyco.tablayout), whose published names differ from the shortened
// ones this code calls.
package com.flyco.tablayout.a;

/** OnTabSelectListener: t = a tab was selected, i = the selected tab was clicked again. */
public interface b_2 {
    void t(int position);

    void i(int position);
}
