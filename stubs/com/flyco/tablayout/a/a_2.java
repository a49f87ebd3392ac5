// Stand-in for part of FlycoTabLayout (com.flyco.tablayout), whose published names differ from the shortened
// ones this code calls.
package com.flyco.tablayout.a;

/** CustomTabEntity: one tab's title and icons (0 for none). */
public interface a_2 {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
